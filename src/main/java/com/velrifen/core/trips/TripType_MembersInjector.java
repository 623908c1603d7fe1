/*
 * Fills the five injected fields of an existing TripType, taking each value from its own Provider.
 * injectMembers calls every provider's get exactly once per call, in a fixed order: tasks manager,
 * memory analytics, charging analytics, build utils, then the daily task scheduler. It writes each
 * result straight into the matching TripType field. The static inject methods set one field each,
 * so a caller can fill a single dependency without the providers.
 */
package com.velrifen.core.trips;

import analytics.TripAnalyticsTracker;
import charging.ChargingAnalytics;
import app.tasks3.DailyTaskScheduler;
import com.velrifen.core.tasks.TasksManager;
import com.velrifen.core.utils.BuildUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TripType_MembersInjector implements MembersInjector<TripType> {
  /**
   * The providers themselves are held, not their values, so each injectMembers call asks them
   * again; whether that yields a fresh or a shared instance depends on how each binding is scoped.
   */
  private final javax.inject.Provider<TasksManager> tasksManagerProvider;

  private final javax.inject.Provider<TripAnalyticsTracker> memoryAnalyticsProvider;

  private final javax.inject.Provider<ChargingAnalytics> chargingAnalyticsProvider;

  private final javax.inject.Provider<BuildUtils> buildUtilsProvider;

  private final javax.inject.Provider<DailyTaskScheduler> dailyTasksLaunchManagerProvider;

  public TripType_MembersInjector(javax.inject.Provider<TasksManager> tasksManagerProvider,
      javax.inject.Provider<TripAnalyticsTracker> memoryAnalyticsProvider,
      javax.inject.Provider<ChargingAnalytics> chargingAnalyticsProvider,
      javax.inject.Provider<BuildUtils> buildUtilsProvider,
      javax.inject.Provider<DailyTaskScheduler> dailyTasksLaunchManagerProvider) {
    this.tasksManagerProvider = tasksManagerProvider;
    this.memoryAnalyticsProvider = memoryAnalyticsProvider;
    this.chargingAnalyticsProvider = chargingAnalyticsProvider;
    this.buildUtilsProvider = buildUtilsProvider;
    this.dailyTasksLaunchManagerProvider = dailyTasksLaunchManagerProvider;
  }

  /**
   * A static factory equivalent to the constructor; it adds no caching, so each call returns a new
   * injector.
   */
  public static MembersInjector<TripType> create(
      javax.inject.Provider<TasksManager> tasksManagerProvider,
      javax.inject.Provider<TripAnalyticsTracker> memoryAnalyticsProvider,
      javax.inject.Provider<ChargingAnalytics> chargingAnalyticsProvider,
      javax.inject.Provider<BuildUtils> buildUtilsProvider,
      javax.inject.Provider<DailyTaskScheduler> dailyTasksLaunchManagerProvider) {
    return new TripType_MembersInjector(tasksManagerProvider, memoryAnalyticsProvider, chargingAnalyticsProvider, buildUtilsProvider, dailyTasksLaunchManagerProvider);
  }

  /**
   * The instance must already be constructed, so TripType code that runs inside its own
   * constructor still sees these fields as null.
   */
  @Override
  public void injectMembers(TripType instance) {
    injectTasksManager(instance, tasksManagerProvider.get());
    injectMemoryAnalytics(instance, memoryAnalyticsProvider.get());
    injectChargingAnalytics(instance, chargingAnalyticsProvider.get());
    injectBuildUtils(instance, buildUtilsProvider.get());
    injectDailyTasksLaunchManager(instance, dailyTasksLaunchManagerProvider.get());
  }

  /**
   * The annotation records the target field's fully qualified name; the field is assigned
   * directly, so it must stay visible to this package and keep the name and type shown.
   */
  @InjectedFieldSignature("com.velrifen.core.trips.TripType.tasksManager")
  public static void injectTasksManager(TripType instance, TasksManager tasksManager) {
    instance.tasksManager = tasksManager;
  }

  @InjectedFieldSignature("com.velrifen.core.trips.TripType.memoryAnalytics")
  public static void injectMemoryAnalytics(TripType instance, TripAnalyticsTracker memoryAnalytics) {
    instance.memoryAnalytics = memoryAnalytics;
  }

  @InjectedFieldSignature("com.velrifen.core.trips.TripType.chargingAnalytics")
  public static void injectChargingAnalytics(TripType instance, ChargingAnalytics chargingAnalytics) {
    instance.chargingAnalytics = chargingAnalytics;
  }

  @InjectedFieldSignature("com.velrifen.core.trips.TripType.buildUtils")
  public static void injectBuildUtils(TripType instance, BuildUtils buildUtils) {
    instance.buildUtils = buildUtils;
  }

  @InjectedFieldSignature("com.velrifen.core.trips.TripType.dailyTasksLaunchManager")
  public static void injectDailyTasksLaunchManager(TripType instance,
      DailyTaskScheduler dailyTasksLaunchManager) {
    instance.dailyTasksLaunchManager = dailyTasksLaunchManager;
  }
}
