/*
 * Supplies SyncTask to Dagger from four providers: context, log tree, tasks manager and background
 * task analytics. The providers are called only when get() runs, and their values are passed by
 * position to the constructor.
 */
package app.tasks3;

import analytics.BackgroundTasksAnalytics;
import android.content.Context;
import com.velrifen.core.logger.AbstractLogEventTree;
import com.velrifen.core.tasks.TasksManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The empty annotations record no scope and no qualifier for the SyncTask binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncTask_Factory implements Factory<SyncTask> {
  private final Provider<Context> contextProvider;

  private final Provider<AbstractLogEventTree> logTreeProvider;

  private final Provider<TasksManager> tasksManagerProvider;

  /**
   * Typed as BackgroundTasksAnalytics, the same type the daily scheduler factory takes under a
   * different name.
   */
  private final Provider<BackgroundTasksAnalytics> backgroundTasksReportAnalyticsProvider;

  public SyncTask_Factory(Provider<Context> contextProvider, Provider<AbstractLogEventTree> logTreeProvider, Provider<TasksManager> tasksManagerProvider, Provider<BackgroundTasksAnalytics> backgroundTasksReportAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.logTreeProvider = logTreeProvider;
    this.tasksManagerProvider = tasksManagerProvider;
    this.backgroundTasksReportAnalyticsProvider = backgroundTasksReportAnalyticsProvider;
  }

  @Override
  public SyncTask get() {
    // Each call asks all four providers again and builds a new SyncTask; whether the arguments are
    // shared depends on each provider's own binding.
    return newInstance(contextProvider.get(), logTreeProvider.get(), tasksManagerProvider.get(), backgroundTasksReportAnalyticsProvider.get());
  }

  public static SyncTask_Factory create(Provider<Context> contextProvider, Provider<AbstractLogEventTree> logTreeProvider, Provider<TasksManager> tasksManagerProvider, Provider<BackgroundTasksAnalytics> backgroundTasksReportAnalyticsProvider) {
    return new SyncTask_Factory(contextProvider, logTreeProvider, tasksManagerProvider, backgroundTasksReportAnalyticsProvider);
  }

  /**
   * Lets SyncTask be built from values already in hand; its parameter order must match get() and
   * the constructor.
   */
  public static SyncTask newInstance(Context context, AbstractLogEventTree logTree, TasksManager tasksManager, BackgroundTasksAnalytics backgroundTasksReportAnalytics) {
    return new SyncTask(context, logTree, tasksManager, backgroundTasksReportAnalytics);
  }
}
