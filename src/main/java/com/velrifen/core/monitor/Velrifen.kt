package com.velrifen.core.monitor

import android.content.Context
import androidx.annotation.Keep
import com.velrifen.core.account.domain.Account
import com.velrifen.core.account.domain.Authentication
import com.velrifen.core.analytics.Analytics
import com.velrifen.core.permissions.domain.PermissionsManager
import com.velrifen.core.utils.BuildUtils
import com.velrifen.core.utils.VelrifenBuildConfig
import javax.inject.Inject
import permissions.PermissionsInitializer
import permissions.PermissionsSyncTask
import synerex.SyneRexHolder

/**
 * Public entry point of the sdk. Before using any of the services you must call the [init] method.
 *
 * It can be used both from Java and Kotlin projects.
 *
 */
@Keep
public class Velrifen private constructor() {

    @Inject
    internal lateinit var settings: Settings

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var account: Account

    @Inject
    internal lateinit var authentication: Authentication

    @Inject
    internal lateinit var buildUtils: BuildUtils

    @Inject
    internal lateinit var buildConfig: VelrifenBuildConfig

    @Inject
    internal lateinit var geofenceHelper: PermissionsSyncTask

    @Inject
    internal lateinit var newPermissionsManager: PermissionsManager

    @Inject
    internal lateinit var manager: PermissionsInitializer

    init {
        // Fields are injected first, because sync() below uses geofenceHelper, which is only set
        // by inject.
        SyneRexHolder.component.inject(this)
        geofenceHelper.sync()
    }

    @Keep
    public companion object {

        /**
         * Null until init runs. Every getter below uses !!, so reading one earlier throws
         * NullPointerException.
         */
        private var velrifen: Velrifen? = null

        /**
         * Get the [Settings] instance associated with the [Velrifen] instance.
         */
        public val settings: Settings
            get() = velrifen!!.settings

        /**
         * Get the [Analytics] instance associated with the [Velrifen] instance.
         */
        public val analytics: Analytics
            get() = velrifen!!.analytics

        /**
         * Get the [Account] instance associated with the [Velrifen] instance.
         */
        public val account: Account
            get() = velrifen!!.account

        /**
         * Get the [Authentication] instance associated with the [Velrifen] instance.
         */
        public val authentication: Authentication
            get() = velrifen!!.authentication


        /**
         * Get the [PermissionsManager] instance associated with the [Velrifen] instance.
         */
        public val newPermissionsManager: PermissionsManager
            get() = velrifen!!.newPermissionsManager

        /**
         * Get the current sdk version.
         */
        public val sdkVersionName: String
            get() = velrifen!!.buildUtils.sdkVersionName

        /**
         * Get the build configuration.
         */
        public val buildConfig: VelrifenBuildConfig
            get() = velrifen!!.buildConfig

        /**
         * Check if the SDK has already been initialised.
         *
         * @return `true` if [velrifen] is not null.
         */
        public val isInitialized: Boolean
            get() = velrifen != null

        /**
         * Initialize the sdk.
         *
         * @param context Application context.
         */
        @JvmStatic
        @JvmName("init")
        public fun init(context: Context) {
            // A second call fails instead of rebuilding the component and replacing the instance.
            if (isInitialized) {
                throw RuntimeException("Velrifen is already initialised! Do not call this method more than once")
            }
            // The component must exist before Velrifen() runs, because its constructor injects from
            // it.
            SyneRexHolder.init(context)
            velrifen = Velrifen()
        }
    }
}
