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

/**
 * Dagger-generated. Each method assigns a TripType field directly, so those fields must stay
 * reachable from this package. The signature string names the exact field each method fills.
 */
@DaggerGenerated
@QualifierMetadata
public final class TripType_MembersInjector implements MembersInjector<TripType> {
  // Members are injected through the static methods below.
  @Override
  public void injectMembers(TripType instance) {
    throw new UnsupportedOperationException();
  }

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

  /**
   * The field name differs from its type name. The signature string must follow the field name.
   */
  @InjectedFieldSignature("com.velrifen.core.trips.TripType.dailyTasksLaunchManager")
  public static void injectDailyTasksLaunchManager(TripType instance,
      DailyTaskScheduler dailyTasksLaunchManager) {
    instance.dailyTasksLaunchManager = dailyTasksLaunchManager;
  }
}
