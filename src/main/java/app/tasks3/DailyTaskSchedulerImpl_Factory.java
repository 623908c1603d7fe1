/*
 * Builds DailyTaskSchedulerImpl for Dagger from five providers. create() only stores them, and
 * each get() asks every provider for its current value. It then passes those values through
 * newInstance() to the constructor.
 */
package app.tasks3;

import analytics.BackgroundTasksAnalytics;
import android.content.Context;
import android.content.SharedPreferences;
import com.velrifen.core.tasks.TasksManager;
import com.velrifen.core.utils.TimeUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The empty scope and qualifier annotations record that this binding has no scope and no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DailyTaskSchedulerImpl_Factory implements Factory<DailyTaskSchedulerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<TasksManager> tasksManagerProvider;

  private final Provider<BackgroundTasksAnalytics> backgroundTasksAnalyticsProvider;

  private final Provider<SharedPreferences> prefsProvider;

  /**
   * Only the providers are kept here, so no dependency is resolved until get() runs.
   */
  public DailyTaskSchedulerImpl_Factory(Provider<Context> contextProvider, Provider<TimeUtils> timeUtilsProvider, Provider<TasksManager> tasksManagerProvider, Provider<BackgroundTasksAnalytics> backgroundTasksAnalyticsProvider, Provider<SharedPreferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.tasksManagerProvider = tasksManagerProvider;
    this.backgroundTasksAnalyticsProvider = backgroundTasksAnalyticsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DailyTaskSchedulerImpl get() {
    // Values are fetched in the constructor's order: Context, TimeUtils, TasksManager,
    // BackgroundTasksAnalytics, SharedPreferences. If any provider throws, no scheduler is built.
    return newInstance(contextProvider.get(), timeUtilsProvider.get(), tasksManagerProvider.get(), backgroundTasksAnalyticsProvider.get(), prefsProvider.get());
  }

  public static DailyTaskSchedulerImpl_Factory create(Provider<Context> contextProvider, Provider<TimeUtils> timeUtilsProvider, Provider<TasksManager> tasksManagerProvider, Provider<BackgroundTasksAnalytics> backgroundTasksAnalyticsProvider, Provider<SharedPreferences> prefsProvider) {
    return new DailyTaskSchedulerImpl_Factory(contextProvider, timeUtilsProvider, tasksManagerProvider, backgroundTasksAnalyticsProvider, prefsProvider);
  }

  /**
   * Builds the scheduler from values already in hand. A change to the constructor's parameters
   * must be matched here, in get() and in create().
   */
  public static DailyTaskSchedulerImpl newInstance(Context context, TimeUtils timeUtils, TasksManager tasksManager, BackgroundTasksAnalytics backgroundTasksAnalytics, SharedPreferences prefs) {
    return new DailyTaskSchedulerImpl(context, timeUtils, tasksManager, backgroundTasksAnalytics, prefs);
  }
}
