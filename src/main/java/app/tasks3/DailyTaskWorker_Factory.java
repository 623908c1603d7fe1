/*
 * Supplies DailyTaskWorker to Dagger. The factory holds one provider per constructor dependency,
 * and get() pulls a value from each and hands them to newInstance(), which calls the constructor.
 * The dependencies cover permissions, analytics, logging, accelerometer fences, geofencing, sync
 * status, network usage, three file repositories and the daily task scheduler. Every value is
 * passed by position. So the field order, the constructor parameters, the get() arguments and the
 * newInstance() parameters must all stay in step.
 */
package app.tasks3;

import activity.AccelFencesManager;
import android.content.Context;
import app.analytics2.PermissionsAnalytics;
import app.analytics3.AnalyticsReporter;
import app.analytics5.AnalyticsEventMapper;
import app.files3.FileRepo;
import com.velrifen.core.analytics.AnalyticsTriggerable;
import com.velrifen.core.logger.AbstractLogEventTree;
import com.velrifen.core.permissions.domain.PermissionsManager;
import com.velrifen.core.status.SyncStatusInterface;
import com.velrifen.core.triggers.GeofenceManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import networkusage.NetworkUsageEventFactory;

/**
 * A new DailyTaskWorker on every get(); the three FileRepo providers are the LOCATION, ACCEL and AR repositories, in that order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DailyTaskWorker_Factory implements Factory<DailyTaskWorker> {
  private final Provider<Context> contextProvider;

  /**
   * The dispatcher is handed to the worker as is; this factory does not choose it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PermissionsAnalytics> permissionsAnalyticsProvider;

  /**
   * Typed as AnalyticsReporter but named storage analytics; the name is kept unchanged all the way
   * into the worker's constructor.
   */
  private final Provider<AnalyticsReporter> storageAnalyticsProvider;

  private final Provider<AbstractLogEventTree> logTreeProvider;

  private final Provider<AccelFencesManager> accelFencesManagerProvider;

  private final Provider<AnalyticsTriggerable> analyticsTriggerableProvider;

  private final Provider<AnalyticsEventMapper> analyticsEventsMapperProvider;

  private final Provider<SyncStatusInterface> syncStatusInterfaceProvider;

  /**
   * The three FileRepo providers share one type, so only their position tells them apart. Swapping
   * two of them in get() or newInstance() would still compile and would wire the wrong repository
   * into the worker.
   */
  private final Provider<FileRepo> locationFilesRepoProvider;

  private final Provider<FileRepo> accelFilesRepoProvider;

  private final Provider<FileRepo> arFilesRepoProvider;

  private final Provider<NetworkUsageEventFactory> networkUsageAnalyticsEventFactoryProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  /**
   * Typed as DailyTaskScheduler and named as a launch manager, this gives the worker access to the
   * scheduler that plans the daily task.
   */
  private final Provider<DailyTaskScheduler> dailyTasksLaunchManagerProvider;

  /**
   * Stores all sixteen providers without calling them. Dependencies are therefore resolved only
   * when a worker is requested, not when the factory is created.
   */
  public DailyTaskWorker_Factory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<PermissionsAnalytics> permissionsAnalyticsProvider, Provider<AnalyticsReporter> storageAnalyticsProvider, Provider<AbstractLogEventTree> logTreeProvider, Provider<AccelFencesManager> accelFencesManagerProvider, Provider<AnalyticsTriggerable> analyticsTriggerableProvider, Provider<AnalyticsEventMapper> analyticsEventsMapperProvider, Provider<SyncStatusInterface> syncStatusInterfaceProvider, Provider<FileRepo> locationFilesRepoProvider, Provider<FileRepo> accelFilesRepoProvider, Provider<FileRepo> arFilesRepoProvider, Provider<NetworkUsageEventFactory> networkUsageAnalyticsEventFactoryProvider, Provider<GeofenceManager> geofenceManagerProvider, Provider<DailyTaskScheduler> dailyTasksLaunchManagerProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.permissionsAnalyticsProvider = permissionsAnalyticsProvider;
    this.storageAnalyticsProvider = storageAnalyticsProvider;
    this.logTreeProvider = logTreeProvider;
    this.accelFencesManagerProvider = accelFencesManagerProvider;
    this.analyticsTriggerableProvider = analyticsTriggerableProvider;
    this.analyticsEventsMapperProvider = analyticsEventsMapperProvider;
    this.syncStatusInterfaceProvider = syncStatusInterfaceProvider;
    this.locationFilesRepoProvider = locationFilesRepoProvider;
    this.accelFilesRepoProvider = accelFilesRepoProvider;
    this.arFilesRepoProvider = arFilesRepoProvider;
    this.networkUsageAnalyticsEventFactoryProvider = networkUsageAnalyticsEventFactoryProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.dailyTasksLaunchManagerProvider = dailyTasksLaunchManagerProvider;
  }

  @Override
  public DailyTaskWorker get() {
    // Each call asks all sixteen providers again, in constructor order. Whether two workers share
    // an argument depends on that provider's own binding. An exception from any provider aborts
    // the call before a worker exists.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), permissionsManagerProvider.get(), permissionsAnalyticsProvider.get(), storageAnalyticsProvider.get(), logTreeProvider.get(), accelFencesManagerProvider.get(), analyticsTriggerableProvider.get(), analyticsEventsMapperProvider.get(), syncStatusInterfaceProvider.get(), locationFilesRepoProvider.get(), accelFilesRepoProvider.get(), arFilesRepoProvider.get(), networkUsageAnalyticsEventFactoryProvider.get(), geofenceManagerProvider.get(), dailyTasksLaunchManagerProvider.get());
  }

  /**
   * A static entry point that does the same as the constructor. Its parameter list must match the
   * constructor's field by field.
   */
  public static DailyTaskWorker_Factory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<PermissionsAnalytics> permissionsAnalyticsProvider, Provider<AnalyticsReporter> storageAnalyticsProvider, Provider<AbstractLogEventTree> logTreeProvider, Provider<AccelFencesManager> accelFencesManagerProvider, Provider<AnalyticsTriggerable> analyticsTriggerableProvider, Provider<AnalyticsEventMapper> analyticsEventsMapperProvider, Provider<SyncStatusInterface> syncStatusInterfaceProvider, Provider<FileRepo> locationFilesRepoProvider, Provider<FileRepo> accelFilesRepoProvider, Provider<FileRepo> arFilesRepoProvider, Provider<NetworkUsageEventFactory> networkUsageAnalyticsEventFactoryProvider, Provider<GeofenceManager> geofenceManagerProvider, Provider<DailyTaskScheduler> dailyTasksLaunchManagerProvider) {
    return new DailyTaskWorker_Factory(contextProvider, dispatcherProvider, permissionsManagerProvider, permissionsAnalyticsProvider, storageAnalyticsProvider, logTreeProvider, accelFencesManagerProvider, analyticsTriggerableProvider, analyticsEventsMapperProvider, syncStatusInterfaceProvider, locationFilesRepoProvider, accelFilesRepoProvider, arFilesRepoProvider, networkUsageAnalyticsEventFactoryProvider, geofenceManagerProvider, dailyTasksLaunchManagerProvider);
  }

  /**
   * Builds a worker straight from values, with no providers. The three FileRepo arguments go to
   * the location, accel and AR parameters strictly by position.
   */
  public static DailyTaskWorker newInstance(Context context, CoroutineDispatcher dispatcher, PermissionsManager permissionsManager, PermissionsAnalytics permissionsAnalytics, AnalyticsReporter storageAnalytics, AbstractLogEventTree logTree, AccelFencesManager accelFencesManager, AnalyticsTriggerable analyticsTriggerable, AnalyticsEventMapper analyticsEventsMapper, SyncStatusInterface syncStatusInterface, FileRepo locationFilesRepo, FileRepo accelFilesRepo, FileRepo arFilesRepo, NetworkUsageEventFactory networkUsageAnalyticsEventFactory, GeofenceManager geofenceManager, DailyTaskScheduler dailyTasksLaunchManager) {
    return new DailyTaskWorker(context, dispatcher, permissionsManager, permissionsAnalytics, storageAnalytics, logTree, accelFencesManager, analyticsTriggerable, analyticsEventsMapper, syncStatusInterface, locationFilesRepo, accelFilesRepo, arFilesRepo, networkUsageAnalyticsEventFactory, geofenceManager, dailyTasksLaunchManager);
  }
}
