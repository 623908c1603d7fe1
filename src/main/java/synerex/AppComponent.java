package synerex;

import account.LoginManager;

import analytics.TripAnalyticsTracker;

import app.analytics.VehicleConfiguredTracker;
import app.analytics3.AnalyticsReporter;
import app.analytics5.AnalyticsEventMapper;
import app.sync.BaseSyncTask;

import authanalytics.AuthAnalytics;

import com.velrifen.core.analytics.AnalyticsTriggerable;
import com.velrifen.core.featureflags.InternalFlags;
import com.velrifen.core.logger.AbstractLogEventTree;
import com.velrifen.core.monitor.Velrifen;
import com.velrifen.core.permissions.InternalPermissionsManagerHolder;
import com.velrifen.core.sensors.YodaService;
import com.velrifen.core.services.AwakeningJob;
import com.velrifen.core.tasks.BackgroundTaskType;
import com.velrifen.core.tasks.TasksManager;
import com.velrifen.core.tasks.TasksManagerDelegate;
import com.velrifen.core.triggers.YodaReceiver;
import com.velrifen.core.trips.SoftTripType;
import com.velrifen.core.trips.TripType;
import com.velrifen.core.utils.BuildUtils;
import com.velrifen.core.utils.PushProcessingOperation;
import com.velrifen.core.utils.UserPreferences;
import com.velrifen.core.utils.di.ZegoInjector;

import app.support2.DevelopmentReceiver;

/**
 * The SDK's own dependency component (VelrifenComponentImpl builds it; SyneRexHolder holds the one
 * instance): it fills the injected fields of the SDK objects that are created elsewhere and hands
 * out the shared services. It is also the SDK's ZegoInjector, which the objects WorkManager or a plain constructor
 * creates (the task workers, InternalPermissionsManagerHolder) ask for their fields.
 */
public interface AppComponent extends ZegoInjector {
   void inject(Velrifen velrifen);

   void inject(DevelopmentReceiver receiver);

   void inject(InternalPermissionsManagerHolder holder);

   void inject(BaseSyncTask task);

   void inject(UserPreferences preferences);

   void inject(TripType tripType);

   void inject(LoginManager loginManager);

   void inject(AwakeningJob job);

   void inject(YodaService service);

   void inject(SoftTripType tripType);

   void inject(YodaReceiver receiver);

   void inject(PushProcessingOperation operation);

   AuthAnalytics getSessionComponent();

   AnalyticsTriggerable getAnalyticsTriggerable();

   AnalyticsEventMapper getDataStore();

   BackgroundTaskType getDailyTaskRequestType();

   InternalFlags getFeatureFlags();

   TripAnalyticsTracker getReportsRepository();

   VehicleConfiguredTracker getTripsRepository();

   /** The device storage usage report (InstallMigrator sends it on install and SDK update). */
   AnalyticsReporter deviceAnalytics();

   AbstractLogEventTree getLogTree();

   TasksManager getTasksManager();

   TasksManagerDelegate getTasksManagerDelegate();

   BuildUtils getBuildUtils();
}
