/*
 * Hand-wired dependency graph for the app component: the constructor builds every provider once,
 * in dependency order, and the inject and getter methods read those providers to fill fields on
 * the objects handed to them or to return services. DoubleCheck providers create their object on
 * the first get() and return that instance afterwards, so the account, analytics, tasks manager
 * and permissions manager are shared by every injection. Unwrapped factories and objects built
 * with new in the methods give a fresh instance per call. The constructor must finish before any
 * inject or getter call, because those read the provider fields it assigns.
 */
package app.di5;

import android.content.Context;

import account.ContextTreeFactory;
import account.CoreExposerFactory;
import account.ExposerAuthFactory;
import account.ExposerSessionFactory;
import account.LoginManager;

import com.velrifen.core.analytics.AnalyticsTriggerableImp_Factory;

import com.velrifen.core.network.servicefactory.NetworkServiceFactoryImp_VelrifenServiceFactory_Factory;

import com.velrifen.core.account.domain.AccessTokenRepositoryImpl_Factory;
import com.velrifen.core.account.domain.AuthenticationImpl_Factory;
import com.velrifen.core.account.domain.LoginErrorMapper_Factory;
import com.velrifen.core.account.domain.PreferencesImpl_Factory;

import authanalytics.AuthAnalytics;
import authanalytics.AuthAnalyticsFactory;


import com.velrifen.core.ContextAccountFactory;
import com.velrifen.core.account.di.InternalAccountModule_Companion_ProvideLoginServiceFactory;
import com.velrifen.core.account.di.ScopeProviderModule_Companion_ProvideMainDispatcherFactory;
import com.velrifen.core.account.di.ScopeProviderModule_Companion_ProvideSupervisorScopeFactory;
import com.velrifen.core.account.domain.Account;
import com.velrifen.core.account.domain.AccountImpl_Factory;
import com.velrifen.core.account.domain.Authentication;
import com.velrifen.core.account.domain.KeyHelper5_Factory;
import com.velrifen.core.analytics.Analytics;
import com.velrifen.core.analytics.AnalyticsTriggerable;
import com.velrifen.core.featureflags.InternalFlags;
import com.velrifen.core.featureflags.di.FeatureFlagsPrefsModule_Companion_ProvidesFeatureFLagsSharedPrefsFactory;
import com.velrifen.core.logger.AbstractLogEventTree;
import com.velrifen.core.logger.di.TimberishModule_Companion_ProvideAbstractLogEventTreeFactory;
import com.velrifen.core.monitor.Velrifen;
import com.velrifen.core.monitor.Settings;
import com.velrifen.core.network.di.DateAdapter_Factory;
import com.velrifen.core.network.di.RetrofitModule_Companion_ProvideVelrifenRetrofitFactory;
import com.velrifen.core.permissions.InternalPermissionsManagerHolder;
import com.velrifen.core.permissions.InternalPermissionsManagerHolder_MembersInjector;
import com.velrifen.core.permissions.di.modules.PermissionsManagerModule_Companion_ProvidePermissionsArrayFactory;
import com.velrifen.core.permissions.domain.InternalPermissionsManager;
import com.velrifen.core.permissions.domain.PermissionsManager;
import com.velrifen.core.sensors.YodaService;
import com.velrifen.core.sensors.YodaService_MembersInjector;
import com.velrifen.core.services.AwakeningJob;
import com.velrifen.core.tasks.BackgroundTaskType;
import com.velrifen.core.tasks.TasksManager;
import com.velrifen.core.tasks.TasksManagerDelegate;
import com.velrifen.core.tasks.workers.TasksManagerDelegateDependant;
import com.velrifen.core.triggers.GeofenceManager;
import com.velrifen.core.triggers.GeofenceManager_Factory;
import com.velrifen.core.triggers.YodaReceiver;
import com.velrifen.core.triggers.YodaReceiver_MembersInjector;
import com.velrifen.core.trips.SoftTripType;
import com.velrifen.core.trips.SoftTripTypeMembersInjector;
import com.velrifen.core.trips.TripType;
import com.velrifen.core.trips.TripType_MembersInjector;
import com.velrifen.core.utils.BuildUtils;
import com.velrifen.core.utils.BuildUtils_Factory;
import com.velrifen.core.utils.VelrifenBuildConfig;
import com.velrifen.core.utils.GlobalSharedPreferences_Factory;
import com.velrifen.core.utils.PushProcessingOperation;
import com.velrifen.core.utils.PushProcessingOperation_MembersInjector;
import com.velrifen.core.utils.TimeUtils;
import com.velrifen.core.utils.TimeUtilsImpl_Factory;
import com.velrifen.core.utils.UserPreferences;
import com.velrifen.core.utils.UserPreferences_MembersInjector;
import com.velrifen.core.utils.Utils_Factory;

import app.files3.AccelFileRepo_Factory;
import app.files3.ArFileRepo_Factory;
import app.files3.TripFileRepo_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import app.support2.DevelopmentReceiver;
import debug.BuildConfigFactory;
import app.support2.DefaultLocationFactory;

import app.di2.IoDispatcherFactory;

import app.analytics5.AnalyticsEventMapperImpl_Factory;

import app.analytics5.AnalyticsEventMapper;

import app.network2.NetworkUsageReader_Factory;

import networkusage.NetworkUsageEventFactoryImpl_Factory;

import com.velrifen.core.featureflags.InternalFlagsImpl_Factory;

import com.velrifen.core.network.interceptors.VelrifenHeaderInterceptor_Factory;

import app.network2.InstallGuidHeaderFactory_Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import locationtracking.LocationTimestamps;
import charging.ChargingAnalytics;

import app.analytics2.PermissionsAnalytics;
import permissions.PermissionsInitializer;
import permissions.PermissionsSyncer;
import permissions.VelrifenSettingsAdapter_Factory;

import app.analytics2.PermissionAnalyticsTrigger_Factory;
import app.analytics2.PermissionStateEventBuilder_Factory;

import com.velrifen.core.permissions.PermissionUtilsImp_Factory;

import com.velrifen.core.permissions.domain.PermissionsManagerImp_Factory;

import com.velrifen.core.permissions.data.PermissionsReasonRepositoryImp_Factory;

import app.di2.AppConfigFactory;
import app.di2.BackgroundTaskTypeFactory;
import app.di2.SyncStatusFactory;
import app.di2.VelrifenSettingsFactory;
import app.di2.SharedPreferencesFactory;

import app.tasks3.DailyTaskSchedulerImpl;
import app.tasks3.DailyTaskSchedulerImpl_Factory;
import app.tasks3.SyncTask_Factory;
import app.tasks3.VelrifenActionTask_Factory;
import app.tasks3.TaskManagerDelegateImpl_Factory;
import com.velrifen.core.tasks.TasksManagerImp_Factory;
import app.tasks3.DailyTaskWorker_Factory;

import synerex.AppComponent;

import app.analytics3.AnalyticsReporter;
import app.analytics3.EventAnalyticsReporter_Factory;
import app.analytics3.StorageAnalyticsEventFactory_Factory;


import app.sync.BaseSyncTask;

import analytics.BackgroundTasksAnalytics;
import analytics.BackgroundTasksAnalytics_Factory;

import analytics.AnalyticsEventFactory;
import analytics.AnalyticsEventFactoryImpl_Factory;
import analytics.MemoryUtils_Factory;
import analytics.TripAnalyticsTracker;


import app.analytics.VehicleConfiguredTracker;

public final class VelrifenComponentImpl implements AppComponent {
   /**
    * Application context from the constructor; it backs contextFactory and is also passed straight
    * to objects built with new in the inject and create methods.
    */
   public final Context appContext;

   /**
    * Each Provider field wraps its factory in DoubleCheck or SingleCheck, so the value is built
    * lazily on the first get() and the same instance is returned afterwards.
    */
   public Provider buildConfigProvider;

   public Provider buildUtilsProvider;

   /**
    * Cached time utilities, passed to analytics, permissions, networking, task scheduling and
    * several of the objects built per call below.
    */
   public Provider timeUtilsProvider;

   public Provider logTreeProvider;

   public Provider analyticsProvider;

   /**
    * Coroutine dispatcher from IoDispatcherFactory; ioDispatcherProvider wraps the same factory in
    * its own DoubleCheck, so the two fields keep separate caches.
    */
   public Provider dispatcherProvider;

   /**
    * Factory that returns appContext on every get(); later factories take it in place of the raw
    * Context.
    */
   public Factory contextFactory;

   public Provider permissionsPreferencesProvider;

   public Provider permissionsCheckerProvider;

   /**
    * Cached permissions manager; the same instance is later cast to PermissionsManager and to
    * InternalPermissionsManager, so its class must implement both.
    */
   public Provider permissionsManagerProvider;

   public Provider stateObserverProvider;

   public Provider managerProvider;

   public Provider settingsProvider;

   /**
    * Not wrapped in a cache; it is consumed only by accountProvider, whose DoubleCheck means this
    * factory is read once through that path.
    */
   public KeyHelper5_Factory keyHelperFactory;

   public Provider globalSharedPreferencesProvider;

   public Provider accountPreferencesProvider;

   public Provider accountProvider;

   /**
    * Set multibinding holding one element, the DateAdapter, handed to the Retrofit factory.
    */
   public SetFactory setFactory;

   public Provider utilsProvider;

   public Provider accountInterceptorProvider;

   /**
    * Uses SingleCheck, which caches without locking, so concurrent first calls may build more than
    * one interceptor before one is kept.
    */
   public Provider httpClientProvider;

   /**
    * Cached service factory; because it wraps the local Retrofit factory, the Retrofit instance is
    * created once through this path.
    */
   public Provider apiProvider;

   /**
    * Uncached login service factory reading the cached apiProvider; passed to
    * authenticationProvider.
    */
   public InternalAccountModule_Companion_ProvideLoginServiceFactory loginServiceFactory;

   public ContextAccountFactory coreModuleFactory;

   public ContextTreeFactory contextTreeFactory;

   /**
    * Holds an ExposerSessionFactory built from coreModuleFactory and contextTreeFactory; it is
    * uncached and consumed by authenticationProvider.
    */
   public ExposerSessionFactory exposerAuthFactory;

   public CoreExposerFactory coreExposerFactory;

   public Provider eventMapperProvider;

   /**
    * Holds an ExposerAuthFactory built from contextTreeFactory and the local AuthAnalyticsFactory;
    * consumed by authenticationProvider.
    */
   public ExposerAuthFactory exposerSessionFactory;

   public Provider supervisorScopeProvider;

   /**
    * Cached authentication service, also assigned to Velrifen.authentication; it draws on the
    * account, login service, the three exposer factories, an error mapper, the supervisor scope
    * and the main dispatcher.
    */
   public Provider authenticationProvider;

   /**
    * Single cached tasks manager handed to every inject target and method here that takes one, so
    * all of them share the same instance.
    */
   public Provider tasksManagerProvider;

   public Provider sessionClockProvider;

   /**
    * Cached EventAnalyticsReporter built on sessionClockProvider; returned by deviceAnalytics and
    * passed to tripTasksFactory.
    */
   public Provider sessionTrackerProvider;

   public Provider ioDispatcherProvider;

   /**
    * Cached object from SyncStatusFactory, passed only to tripTasksFactory.
    */
   public Provider locationProvider;

   /**
    * These three file repository factories are not cached here and are passed only to
    * tripTasksFactory.
    */
   public TripFileRepo_Factory fetchCoordinatorFactory;

   public AccelFileRepo_Factory nextStepFactory;

   public ArFileRepo_Factory retryFactory;

   public NetworkUsageEventFactoryImpl_Factory eventTrackerFactory;

   public GeofenceManager_Factory geofenceManagerFactory;

   /**
    * Not cached; shared by the local daily scheduler factory and by SyncTask_Factory.
    */
   public BackgroundTasksAnalytics_Factory taskAnalyticsFactory;

   public SharedPreferencesFactory sharedPreferencesFactory;

   /**
    * DailyTaskWorker_Factory with sixteen dependencies; used only as an argument to
    * tasksManagerDelegateProvider.
    */
   public DailyTaskWorker_Factory tripTasksFactory;

   public SyncTask_Factory receiverTasksFactory;

   /**
    * Cached delegate combining the worker, sync and action task factories; returned by
    * getTasksManagerDelegate and set on every TasksManagerDelegateDependant.
    */
   public Provider tasksManagerDelegateProvider;

   public Provider featureFlagsPreferencesProvider;

   public Provider internalFlagsProvider;

   /**
    * Cached AnalyticsEventFactoryImpl shared by each TripAnalyticsTracker that
    * getReportsRepository builds.
    */
   public Provider tripAnalyticsStateProvider;

   /**
    * Builds providers strictly in dependency order: each factory keeps the Provider references it
    * is given at that moment, so moving a line above the assignment of a field it reads would hand
    * it null. Services themselves are built lazily by the providers on the first get().
    */
   public VelrifenComponentImpl(Context appContext) {
      this.appContext = appContext;
      this.buildConfigProvider = DoubleCheck.provider(BuildConfigFactory.INSTANCE);
      this.buildUtilsProvider = DoubleCheck.provider(BuildUtils_Factory.create(this.buildConfigProvider));
      this.timeUtilsProvider = DoubleCheck.provider(TimeUtilsImpl_Factory.create());
      this.logTreeProvider = DoubleCheck.provider(TimberishModule_Companion_ProvideAbstractLogEventTreeFactory.create());
      this.analyticsProvider = DoubleCheck.provider(AnalyticsTriggerableImp_Factory.create(this.timeUtilsProvider, this.logTreeProvider));
      this.dispatcherProvider = DoubleCheck.provider(IoDispatcherFactory.create());
      // InstanceFactory.create rejects a null instance, so a null appContext fails here rather
      // than at first use.
      this.contextFactory = InstanceFactory.create(appContext);
      this.permissionsPreferencesProvider = DoubleCheck.provider(PermissionsReasonRepositoryImp_Factory.create(this.contextFactory));
      this.permissionsCheckerProvider = DoubleCheck.provider(PermissionUtilsImp_Factory.create(this.buildUtilsProvider));
      // Local and uncached; it is read only by permissionsManagerProvider, whose cache means the
      // permissions array is built once through this path.
      PermissionsManagerModule_Companion_ProvidePermissionsArrayFactory permissionsArrayFactory = PermissionsManagerModule_Companion_ProvidePermissionsArrayFactory.create(this.contextFactory,
            this.permissionsPreferencesProvider, this.timeUtilsProvider, this.buildUtilsProvider, this.permissionsCheckerProvider);
      this.permissionsManagerProvider = DoubleCheck.provider(PermissionsManagerImp_Factory.create(this.dispatcherProvider, permissionsArrayFactory));
      this.stateObserverProvider = DoubleCheck.provider(PermissionStateEventBuilder_Factory.create());
      // PermissionAnalyticsTrigger, later cast to PermissionsAnalytics and wrapped by a new
      // PermissionsInitializer in inject(Velrifen).
      this.managerProvider = DoubleCheck.provider(PermissionAnalyticsTrigger_Factory.create(this.dispatcherProvider, this.permissionsManagerProvider,
            this.stateObserverProvider, this.analyticsProvider));
      this.settingsProvider = DoubleCheck.provider(new VelrifenSettingsAdapter_Factory(new VelrifenSettingsFactory(this.contextFactory)));
      this.keyHelperFactory = KeyHelper5_Factory.create(this.logTreeProvider);
      this.globalSharedPreferencesProvider = DoubleCheck.provider(GlobalSharedPreferences_Factory.create(this.contextFactory));
      this.accountPreferencesProvider = DoubleCheck.provider(PreferencesImpl_Factory.create(this.globalSharedPreferencesProvider));
      this.accountProvider = DoubleCheck.provider(AccountImpl_Factory.create(this.keyHelperFactory, this.globalSharedPreferencesProvider,
            this.accountPreferencesProvider, this.logTreeProvider));
      // builder(1, 0) sizes the set for one individual provider and no collection providers,
      // matching the single addProvider call.
      this.setFactory = SetFactory.<Object>builder(1, 0).addProvider(DateAdapter_Factory.create()).build();
      this.utilsProvider = DoubleCheck.provider(Utils_Factory.create());
      this.accountInterceptorProvider = DoubleCheck.provider(AccessTokenRepositoryImpl_Factory.create(this.accountProvider));
      this.httpClientProvider = SingleCheck.provider(VelrifenHeaderInterceptor_Factory.create(this.buildUtilsProvider, this.contextFactory, this.timeUtilsProvider,
            this.logTreeProvider, this.utilsProvider, (Provider) InstallGuidHeaderFactory_Factory.create(), this.accountInterceptorProvider));
      RetrofitModule_Companion_ProvideVelrifenRetrofitFactory retrofitFactory = RetrofitModule_Companion_ProvideVelrifenRetrofitFactory.create(this.setFactory,
            this.httpClientProvider, this.logTreeProvider);
      this.apiProvider = DoubleCheck.provider(NetworkServiceFactoryImp_VelrifenServiceFactory_Factory.create(retrofitFactory));
      this.loginServiceFactory = InternalAccountModule_Companion_ProvideLoginServiceFactory.create(this.apiProvider);
      this.coreModuleFactory = ContextAccountFactory.create(this.contextFactory, this.accountProvider);
      this.contextTreeFactory = new ContextTreeFactory(this.contextFactory, this.logTreeProvider);
      this.exposerAuthFactory = new ExposerSessionFactory(this.coreModuleFactory, (Provider) this.contextTreeFactory);
      this.coreExposerFactory = new CoreExposerFactory(this.coreModuleFactory, (Provider) this.contextTreeFactory);
      this.eventMapperProvider = DoubleCheck.provider(AnalyticsEventMapperImpl_Factory.create());
      // Local AuthAnalytics factory with the same five dependencies that getSessionComponent
      // passes to new AuthAnalytics; only exposerSessionFactory reads it.
      AuthAnalyticsFactory authAnalyticsFactory = AuthAnalyticsFactory.create(this.analyticsProvider, this.eventMapperProvider, this.contextFactory,
            this.timeUtilsProvider, this.dispatcherProvider);
      this.exposerSessionFactory = new ExposerAuthFactory((Provider) this.contextTreeFactory, authAnalyticsFactory);
      this.supervisorScopeProvider = DoubleCheck.provider(ScopeProviderModule_Companion_ProvideSupervisorScopeFactory.create());
      this.authenticationProvider = DoubleCheck.provider(AuthenticationImpl_Factory.create(this.accountProvider, this.loginServiceFactory,
            (Provider) this.exposerAuthFactory, (Provider) this.coreExposerFactory, (Provider) this.exposerSessionFactory, LoginErrorMapper_Factory.create(),
            this.supervisorScopeProvider, ScopeProviderModule_Companion_ProvideMainDispatcherFactory.create(), this.logTreeProvider));
      this.tasksManagerProvider = DoubleCheck.provider(TasksManagerImp_Factory.create(this.contextFactory, this.logTreeProvider));
      this.sessionClockProvider = DoubleCheck.provider(new StorageAnalyticsEventFactory_Factory(this.timeUtilsProvider));
      this.sessionTrackerProvider = DoubleCheck.provider(new EventAnalyticsReporter_Factory(this.sessionClockProvider, this.analyticsProvider, this.eventMapperProvider));
      this.ioDispatcherProvider = DoubleCheck.provider(IoDispatcherFactory.create());
      this.locationProvider = DoubleCheck.provider(new SyncStatusFactory(this.contextFactory));
      this.fetchCoordinatorFactory = new TripFileRepo_Factory(this.contextFactory);
      this.nextStepFactory = new AccelFileRepo_Factory(this.contextFactory);
      this.retryFactory = new ArFileRepo_Factory(this.contextFactory);
      this.eventTrackerFactory = new NetworkUsageEventFactoryImpl_Factory(new NetworkUsageReader_Factory(this.contextFactory), this.timeUtilsProvider);
      this.geofenceManagerFactory = GeofenceManager_Factory.create(this.contextFactory);
      this.taskAnalyticsFactory = new BackgroundTasksAnalytics_Factory(this.analyticsProvider, this.dispatcherProvider);
      this.sharedPreferencesFactory = new SharedPreferencesFactory(this.contextFactory);
      // Local, uncached scheduler factory; createTripsTracker builds the same type by hand from
      // matching inputs.
      DailyTaskSchedulerImpl_Factory dailyTasksFactory = DailyTaskSchedulerImpl_Factory.create(this.contextFactory, this.timeUtilsProvider, this.tasksManagerProvider,
            this.taskAnalyticsFactory, this.sharedPreferencesFactory);
      this.tripTasksFactory = DailyTaskWorker_Factory.create(this.contextFactory, this.dispatcherProvider, this.permissionsManagerProvider, this.managerProvider,
            this.sessionTrackerProvider, this.logTreeProvider, (Provider) AppConfigFactory.create(), this.analyticsProvider, this.eventMapperProvider,
            this.locationProvider, (Provider) this.fetchCoordinatorFactory, (Provider) this.nextStepFactory, (Provider) this.retryFactory,
            (Provider) this.eventTrackerFactory, this.geofenceManagerFactory, (Provider) dailyTasksFactory);
      this.receiverTasksFactory = new SyncTask_Factory(this.contextFactory, this.logTreeProvider, this.tasksManagerProvider, this.taskAnalyticsFactory);
      VelrifenActionTask_Factory syncTasksFactory = new VelrifenActionTask_Factory(this.contextFactory, this.logTreeProvider, this.sharedPreferencesFactory);
      this.tasksManagerDelegateProvider = DoubleCheck.provider(new TaskManagerDelegateImpl_Factory(this.tripTasksFactory, this.receiverTasksFactory,
            syncTasksFactory, this.logTreeProvider));
      this.featureFlagsPreferencesProvider = DoubleCheck.provider(FeatureFlagsPrefsModule_Companion_ProvidesFeatureFLagsSharedPrefsFactory.create(this.contextFactory));
      this.internalFlagsProvider = DoubleCheck.provider(InternalFlagsImpl_Factory.create(this.featureFlagsPreferencesProvider, this.logTreeProvider));
      this.tripAnalyticsStateProvider = DoubleCheck.provider(new AnalyticsEventFactoryImpl_Factory(this.timeUtilsProvider, MemoryUtils_Factory.create()));
   }

   /**
    * Shared services come from cached providers. PermissionsInitializer, PermissionsSyncer and
    * GeofenceManager are built anew on every call, so two injections yield two initializers wrapping
    * the same PermissionAnalyticsTrigger.
    */
   @Override
   public final void inject(Velrifen velrifen) {
      velrifen.buildUtils = (BuildUtils) this.buildUtilsProvider.get();
      velrifen.buildConfig = (VelrifenBuildConfig) this.buildConfigProvider.get();
      velrifen.analytics = (Analytics) this.analyticsProvider.get();
      velrifen.manager = new PermissionsInitializer((PermissionsAnalytics) this.managerProvider.get());
      // Both reads of permissionsManagerProvider return the cached instance, so
      // newPermissionsManager and the syncer share one manager.
      velrifen.newPermissionsManager = (PermissionsManager) this.permissionsManagerProvider.get();
      velrifen.geofenceHelper = new PermissionsSyncer((PermissionsManager) this.permissionsManagerProvider.get(),
            (CoroutineDispatcher) this.dispatcherProvider.get(), new GeofenceManager(this.appContext));
      velrifen.settings = (Settings) this.settingsProvider.get();
      velrifen.authentication = (Authentication) this.authenticationProvider.get();
      velrifen.account = (Account) this.accountProvider.get();
   }

   @Override
   public final void inject(DevelopmentReceiver receiver) {
      receiver.timeUtils = (TimeUtils) this.timeUtilsProvider.get();
      // A new DefaultLocationFactory per call, not taken from any provider.
      receiver.locationProvider = new DefaultLocationFactory();
      receiver.tasksManager = (TasksManager) this.tasksManagerProvider.get();
   }

   @Override
   public final void inject(InternalPermissionsManagerHolder holder) {
      InternalPermissionsManagerHolder_MembersInjector.injectInternalPermissionsManager(holder,
            (InternalPermissionsManager) this.permissionsManagerProvider.get());
   }

   /** ZegoInjector: the task workers get the delegate and log tree; the permissions holder its manager. */
   @Override
   public final void inject(Object requiresDependency) {
      // InternalPermissionsManagerHolder is tested first, so an object that is also a
      // TasksManagerDelegateDependant gets only the holder injection; any other type is left
      // untouched without error.
      if (requiresDependency instanceof InternalPermissionsManagerHolder) {
         inject((InternalPermissionsManagerHolder) requiresDependency);
      } else if (requiresDependency instanceof TasksManagerDelegateDependant) {
         TasksManagerDelegateDependant dependant = (TasksManagerDelegateDependant) requiresDependency;
         // Every dependant receives the same cached delegate and log tree.
         dependant.setDelegate((TasksManagerDelegate) this.tasksManagerDelegateProvider.get());
         dependant.setLogTree((AbstractLogEventTree) this.logTreeProvider.get());
      }
   }

   @Override
   public final void inject(BaseSyncTask task) {
      task.tasksManager = (TasksManager) this.tasksManagerProvider.get();
   }

   @Override
   public final void inject(UserPreferences preferences) {
      UserPreferences_MembersInjector.injectTasksManager(preferences, (TasksManager) this.tasksManagerProvider.get());
   }

   @Override
   public final void inject(TripType tripType) {
      // Three of the five values are built fresh on each call (the trip analytics tracker,
      // charging analytics and daily task scheduler), while the tasks manager and build utils come
      // from caches.
      TripType_MembersInjector.injectTasksManager(tripType, (TasksManager) this.tasksManagerProvider.get());
      TripType_MembersInjector.injectMemoryAnalytics(tripType, this.getReportsRepository());
      TripType_MembersInjector.injectChargingAnalytics(tripType, this.createLocationTracker());
      TripType_MembersInjector.injectBuildUtils(tripType, (BuildUtils) this.buildUtilsProvider.get());
      TripType_MembersInjector.injectDailyTasksLaunchManager(tripType, this.createTripsTracker());
   }

   @Override
   public final void inject(LoginManager loginManager) {
      loginManager.tasksManager = (TasksManager) this.tasksManagerProvider.get();
      // A new AuthAnalytics on each call, since getSessionComponent does not cache.
      loginManager.authAnalytics = this.getSessionComponent();
      // Same static value that getDailyTaskRequestType returns.
      loginManager.backgroundTaskType = BackgroundTaskTypeFactory.provideBackgroundTaskType();
   }

   @Override
   public final void inject(AwakeningJob job) {
      job.permissionsManager = (InternalPermissionsManager) this.permissionsManagerProvider.get();
   }

   @Override
   public final void inject(YodaService service) {
      YodaService_MembersInjector.injectInternalPermissionsManager(service, (InternalPermissionsManager) this.permissionsManagerProvider.get());
   }

   @Override
   public final void inject(SoftTripType tripType) {
      // Applies the same five TripType injections as inject(TripType), then the internal
      // permissions manager; keeping both lists in step keeps both trip types wired alike.
      TripType_MembersInjector.injectTasksManager(tripType, (TasksManager) this.tasksManagerProvider.get());
      TripType_MembersInjector.injectMemoryAnalytics(tripType, this.getReportsRepository());
      TripType_MembersInjector.injectChargingAnalytics(tripType, this.createLocationTracker());
      TripType_MembersInjector.injectBuildUtils(tripType, (BuildUtils) this.buildUtilsProvider.get());
      TripType_MembersInjector.injectDailyTasksLaunchManager(tripType, this.createTripsTracker());
      SoftTripTypeMembersInjector.injectInternalPermissionsManager(tripType, (InternalPermissionsManager) this.permissionsManagerProvider.get());
   }

   @Override
   public final void inject(YodaReceiver receiver) {
      YodaReceiver_MembersInjector.injectTasksManager(receiver, (TasksManager) this.tasksManagerProvider.get());
   }

   @Override
   public final void inject(PushProcessingOperation operation) {
      PushProcessingOperation_MembersInjector.injectTasksManager(operation, (TasksManager) this.tasksManagerProvider.get());
   }

   @Override
   public final AuthAnalytics getSessionComponent() {
      // Builds a new AuthAnalytics on every call; only that object is fresh, its five dependencies
      // are the cached shared instances.
      return new AuthAnalytics((AnalyticsTriggerable) this.analyticsProvider.get(), (AnalyticsEventMapper) this.eventMapperProvider.get(),
            this.appContext, (TimeUtils) this.timeUtilsProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
   }

   @Override
   public final AnalyticsTriggerable getAnalyticsTriggerable() {
      // This is the same cached object that injectVelrifen casts to Analytics, so it must implement
      // both types.
      return (AnalyticsTriggerable) this.analyticsProvider.get();
   }

   @Override
   public final AnalyticsEventMapper getDataStore() {
      // Cached mapper; the same instance is passed into the trackers built by the methods below.
      return (AnalyticsEventMapper) this.eventMapperProvider.get();
   }

   @Override
   public final BackgroundTaskType getDailyTaskRequestType() {
      // Not cached; calls the static provider on each call, as inject(LoginManager) does.
      return BackgroundTaskTypeFactory.provideBackgroundTaskType();
   }

   @Override
   public final InternalFlags getFeatureFlags() {
      // The first call creates the feature-flag preferences and the flags object; later calls
      // return the same flags.
      return (InternalFlags) this.internalFlagsProvider.get();
   }

   @Override
   public final TripAnalyticsTracker getReportsRepository() {
      // New tracker per call; its time utils, event factory, analytics and mapper are the cached
      // shared instances.
      return new TripAnalyticsTracker((TimeUtils) this.timeUtilsProvider.get(), (AnalyticsEventFactory) this.tripAnalyticsStateProvider.get(),
            (AnalyticsTriggerable) this.analyticsProvider.get(), (AnalyticsEventMapper) this.eventMapperProvider.get());
   }

   @Override
   public final VehicleConfiguredTracker getTripsRepository() {
      // New tracker per call with the same five dependencies that getSessionComponent uses for
      // AuthAnalytics.
      return new VehicleConfiguredTracker((AnalyticsTriggerable) this.analyticsProvider.get(), (AnalyticsEventMapper) this.eventMapperProvider.get(),
            this.appContext, (TimeUtils) this.timeUtilsProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
   }

   @Override
   public final AnalyticsReporter deviceAnalytics() {
      // Returns the cached EventAnalyticsReporter, the same instance tripTasksFactory receives.
      return (AnalyticsReporter) this.sessionTrackerProvider.get();
   }

   @Override
   public final AbstractLogEventTree getLogTree() {
      return (AbstractLogEventTree) this.logTreeProvider.get();
   }

   @Override
   public final TasksManager getTasksManager() {
      return (TasksManager) this.tasksManagerProvider.get();
   }

   @Override
   public final TasksManagerDelegate getTasksManagerDelegate() {
      return (TasksManagerDelegate) this.tasksManagerDelegateProvider.get();
   }

   @Override
   public final BuildUtils getBuildUtils() {
      return (BuildUtils) this.buildUtilsProvider.get();
   }

   public final ChargingAnalytics createLocationTracker() {
      // Fresh LocationTimestamps and ChargingAnalytics per call; used for the charging analytics
      // of TripType and SoftTripType.
      return new ChargingAnalytics(new LocationTimestamps((TimeUtils) this.timeUtilsProvider.get()), (AnalyticsTriggerable) this.analyticsProvider.get(),
            (AnalyticsEventMapper) this.eventMapperProvider.get());
   }

   public final DailyTaskSchedulerImpl createTripsTracker() {
      // Hand-built counterpart to the local dailyTasksFactory with the same inputs, but the
      // BackgroundTasksAnalytics and preferences are created here directly, so each call yields a
      // separate scheduler.
      return new DailyTaskSchedulerImpl(this.appContext, (TimeUtils) this.timeUtilsProvider.get(), (TasksManager) this.tasksManagerProvider.get(),
            new BackgroundTasksAnalytics((AnalyticsTriggerable) this.analyticsProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get()),
            SharedPreferencesFactory.providePreferences(this.appContext));
   }
}
