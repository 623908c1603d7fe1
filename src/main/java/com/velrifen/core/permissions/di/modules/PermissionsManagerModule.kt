/*
 * Dagger bindings that map the permission interfaces to their implementations and build the set of
 * per-permission handlers. PermissionsManager is bound to InternalPermissionsManager, which is in
 * turn bound to PermissionsManagerImpl, so both interfaces resolve to one scoped instance. The
 * reason repository and the PermissionChecker are singletons as well. The companion provider
 * builds every handler with the same repository, so all of them read and write reasons in the same
 * preferences store.
 */
package com.velrifen.core.permissions.di.modules

import android.content.Context
import androidx.annotation.Keep
import com.velrifen.core.permissions.DevicePermissionChecker
import com.velrifen.core.permissions.PermissionChecker
import com.velrifen.core.permissions.data.PermissionReasonRepository
import com.velrifen.core.permissions.data.PermissionReasonRepositoryImpl
import com.velrifen.core.permissions.domain.AirplanePermission
import com.velrifen.core.permissions.domain.BackgroundRestrictedPermission
import com.velrifen.core.permissions.domain.BluetoothScanPermission
import com.velrifen.core.permissions.domain.IgnoreBatteryOptimizationPermission
import com.velrifen.core.permissions.domain.InternalPermissionsManager
import com.velrifen.core.permissions.domain.LocationPermission
import com.velrifen.core.permissions.domain.NotificationPermission
import com.velrifen.core.permissions.domain.OverlayPermission
import com.velrifen.core.permissions.domain.PermissionCallbacks
import com.velrifen.core.permissions.domain.PermissionsManager
import com.velrifen.core.permissions.domain.PermissionsManagerImpl
import com.velrifen.core.permissions.domain.PhysicalActivityPermission
import com.velrifen.core.permissions.domain.PlayServicesPermission
import com.velrifen.core.permissions.domain.PowerModePermission
import com.velrifen.core.permissions.domain.SimCardPermission
import com.velrifen.core.permissions.domain.StoragePermission
import com.velrifen.core.utils.BuildUtils
import com.velrifen.core.utils.TimeUtils
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface PermissionsManagerModule {

    /**
     * Binds to the internal interface rather than directly to the implementation, so code asking
     * for either interface receives the same singleton.
     */
    @Binds
    @Singleton
    fun bindPermissionsManager(manager: InternalPermissionsManager): PermissionsManager

    /**
     * This is the binding that actually names the implementation; the public binding above goes
     * through it.
     */
    @Binds
    @Singleton
    fun bindInternalPermissionsManager(manager: PermissionsManagerImpl): InternalPermissionsManager

    /**
     * A single repository instance is shared by every handler built below.
     */
    @Binds
    @Singleton
    fun bindPermissionReasonRepository(repository: PermissionReasonRepositoryImpl): PermissionReasonRepository


    /**
     * Callers that inject PermissionChecker get DevicePermissionChecker, while the location and
     * activity helper functions construct their own DevicePermissionChecker instead.
     */
    @Binds
    @Singleton
    fun bindPermissionsUtils(utils: DevicePermissionChecker): PermissionChecker

    @Keep
    companion object {

        /**
         * It has no scope annotation, so each injection of Array<PermissionCallbacks> builds a new
         * array and new handler objects.
         */
        @Provides
        @Suppress("unused")
        fun providePermissionsArray(
                context: Context,
                permissionRepository: PermissionReasonRepository,
                timeUtils: TimeUtils,
                buildUtils: BuildUtils,
                permissionUtils: PermissionChecker
        ): Array<PermissionCallbacks> {
            // Twelve handlers are built in this order, matching the twelve PermissionType
            // constants in count. Each gets the context and the shared repository. Some also get
            // buildUtils for SDK checks, the injected PermissionChecker, or timeUtils (only
            // LocationPermission).
            return arrayOf(
                    AirplanePermission(context, permissionRepository),
                    LocationPermission(buildUtils, context, permissionRepository, timeUtils),
                    PhysicalActivityPermission(buildUtils, permissionUtils, context, permissionRepository),
                    IgnoreBatteryOptimizationPermission(buildUtils, context, permissionRepository, permissionUtils),
                    PowerModePermission(context, permissionRepository),
                    StoragePermission(permissionUtils, context, permissionRepository),
                    SimCardPermission(context, permissionRepository),
                    OverlayPermission(context, permissionRepository),
                    PlayServicesPermission(context, permissionRepository),
                    BackgroundRestrictedPermission(context, permissionRepository),
                    BluetoothScanPermission(buildUtils, permissionUtils, context, permissionRepository),
                    NotificationPermission(buildUtils, permissionUtils, context, permissionRepository)
            )
        }
    }

}
