package com.cymenex.zego

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.zego.design.R as DesignR
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.base.log.InitSdkLoggingToFirebaseUseCase
import com.cymenex.zego.coreui.deeplinks.DeepLinksNavigationHelper
import com.cymenex.zego.domain.featureflag.FeatureFlag
import com.cymenex.zego.infrastructure.session.AppSession
import com.cymenex.zego.logging.Taqueria
import com.velrifen.core.monitor.Velrifen
import com.instabug.library.Instabug
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The application. Hilt_ZegoApp builds the singleton component and injects the fields below in
 * onCreate, before this class's own start-up work runs.
 */
@HiltAndroidApp
class ZegoApp : Hilt_ZegoApp(), Configuration.Provider {

    val tag = "ZegoApp"

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var appSession: AppSession

    @Inject
    lateinit var featureFlag: FeatureFlag

    @Inject
    lateinit var logger: Taqueria

    @Inject
    lateinit var initSdkLoggingToFirebase: InitSdkLoggingToFirebaseUseCase

    @Inject
    lateinit var deepLinksNavigationHelper: DeepLinksNavigationHelper

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    // WorkManager is started on demand with this configuration, so workers get their injections;
    // the app's own process is the one that runs them.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).setDefaultProcessName(packageName).build()

    override fun onCreate() {
        // What FirebaseInitProvider does where the manifest's providers run, before the injection needs Crashlytics
        // (it returns the app it made then).
        FirebaseApp.initializeApp(this)
        super.onCreate()
        // The telematics SDK is set up once per process, before anything asks it for a permissions manager (VelrifenModule).
        if (!Velrifen.isInitialized) Velrifen.init(this)
        Instabug.Builder(this, getString(R.string.instabug_app_token)).build()
        initSdkLoggingToFirebase()
        initMarketingCloud()
    }

    fun initMarketingCloud() {
        SFMCSdk.configure(
            this,
            MarketingCloudConfig.builder()
                .setApplicationId(BuildConfig.MARKETING_CLOUD_APP_ID)
                .setAccessToken(BuildConfig.MARKETING_CLOUD_ACCESS_TOKEN)
                .build(this)
        )
        MarketingCloudSdk.requestSdk { sdk ->
            logger.debug(tag, "Marketing Cloud SDK ready")
            val inAppMessageManager = sdk.inAppMessageManager
            inAppMessageManager.setStatusBarColor(ContextCompat.getColor(this, DesignR.color.purple30))
            inAppMessageManager.setTypeface(ResourcesCompat.getFont(this, R.font.modern_era))
            inAppMessageManager.setInAppMessageListener(`ZegoApp$initMarketingCloud$3$1$1`(this))
        }
        // The FCM token goes to the push module; a failed token request is dropped.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                logger.debug(tag, "FCM token: ${task.result}")
                SFMCSdk.requestSdk { sdk -> sdk.mp { it.pushMessageManager.setPushToken(task.result) } }
            }
        }
    }
}
