/*
 * Connects the app to the telematics SDK. It checks and clears the SDK login state and logs in
 * with the telematics token from TokensProvider. It adds a placeholder vehicle when the logged-in
 * user has none, and it checks or requests five kinds of permission. Each permission method gets
 * the permission by PermissionType and reads either its current status or the result of resolve
 * against the handler's activity, then maps the SDK reason to an app status. The class keeps no
 * state of its own, so every call asks the SDK again.
 */
package com.cymenex.zego.domain.velrifen

import android.content.Context
import com.velrifen.core.VelrifenCloud
import com.velrifen.core.VelrifenLoginSignupOperation
import com.velrifen.core.VelrifenUser
import com.velrifen.core.permissions.domain.BackgroundReason
import com.velrifen.core.permissions.domain.BluetoothScanPermissionReason
import com.velrifen.core.permissions.domain.LocationReason
import com.velrifen.core.permissions.domain.NotificationReason
import com.velrifen.core.permissions.domain.PermissionReason
import com.velrifen.core.permissions.domain.PermissionType
import com.velrifen.core.permissions.domain.PermissionsManager
import com.velrifen.core.permissions.domain.PhysicalActivityReason
import com.velrifen.core.trips.VehicleType
import com.cymenex.zego.auth.TokensProvider
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.domain.UserNotLoggedInSdk
import com.cymenex.zego.domain.VehicleMissingFromSDK
import com.cymenex.zego.logging.Taqueria
import java.util.concurrent.CancellationException
import javax.inject.Inject

class VelrifenManager @Inject constructor(
    private val context: Context,
    private val permissionsManager: PermissionsManager,
    private val tokensProvider: TokensProvider,
    private val logger: Taqueria
) {

    companion object {
        const val TAG = "Velrifen Manager"
    }

    /**
     * Asks the SDK on each read instead of caching, so signOut sees the login state at the moment
     * it runs and calls logout only when a user is reported.
     */
    val isUserLogged: Boolean
        get() = VelrifenUser.isUserLogged(context)

    fun signOut() {
        if (isUserLogged) {
            VelrifenLoginSignupOperation(context).logout()
        }
    }

    fun fixMissingVehicleIfNeeded() {
        logger.trace(TAG, "Init fixMissingVehicleIfNeeded()")
        // When getUser returns null, the method only logs UserNotLoggedInSdk and adds nothing,
        // which is why onLogin calls it after doLogin.
        val velrifenUser = VelrifenUser.getUser(context)
        if (velrifenUser == null) {
            logger.error(
                TAG, null, UserNotLoggedInSdk("The user can't be found in the SDK")
            )
        } else {
            // Runs only for an existing user whose currentVehicle is null. A user that already has
            // a vehicle is left untouched, so repeated calls do not add more vehicles.
            if (velrifenUser.currentVehicle == null) {
                logger.error(
                    TAG, null, VehicleMissingFromSDK("Velrifen User Vehicle is missing. Adding dummy data")
                )
                // A fixed VehicleType built from the literal values shown, used as placeholder
                // data.
                val vehicleType = VehicleType("195258", 2020)
                val velrifenCloud = VelrifenCloud.getInstance(context)
                // The listener traces on every completion. It does not read newVehicle, success or
                // errorCause.
                velrifenCloud.addUserVehicle(vehicleType, object : VelrifenCloud.SetVehicleListener {
                    override fun onCompleted(newVehicle: VehicleType?, success: Boolean, errorCause: Int) {
                        logger.trace(TAG, "Dummy vehicle added")
                    }
                })
            }
        }
    }

    suspend fun onLogin(): Boolean {
        logger.trace(TAG, "Init user SDK onLogin()")
        return try {
            // If zegoTokens or telematicsToken is null, orEmpty turns it into an empty string, and
            // that is passed to doLogin.
            val sdkToken = tokensProvider.zegoTokens?.telematicsToken.orEmpty()
            val loginOp = VelrifenLoginSignupOperation(context)
            loginOp.doLogin(context, sdkToken)
            logger.trace(TAG, "User just Logged In SDK")
            // The vehicle repair runs only after doLogin returns without throwing, so a failed
            // login goes straight to the catch blocks.
            fixMissingVehicleIfNeeded()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error(TAG, null, UserNotLoggedInSdk("User not logged In ${e.message}"))
            false
        }
    }

    suspend fun getBackgroundPermissionStatus(): BackgroundPermissionStatus {
        val permission = permissionsManager.permissionWith(PermissionType.BACKGROUND)
        val reason = permission.getCurrentStatus().reason
        // Only ALL_GOOD gives Granted. PERMISSION_MISSING, every other reason and a null reason
        // all give Denied.
        return when (reason) {
            BackgroundReason.ALL_GOOD -> BackgroundPermissionStatus.Granted
            BackgroundReason.PERMISSION_MISSING -> BackgroundPermissionStatus.Denied
            else -> BackgroundPermissionStatus.Denied
        }
    }

    suspend fun requestBackgroundPermission(velrifenHandler: VelrifenHandler): BackgroundPermissionStatus {
        val permission = permissionsManager.permissionWith(PermissionType.BACKGROUND)
        // resolve runs against the handler's activity, unlike getCurrentStatus, and the reason it
        // returns goes through the same mapping as getBackgroundPermissionStatus.
        val reason = permission.resolve(velrifenHandler.activity).reason
        return when (reason) {
            BackgroundReason.ALL_GOOD -> BackgroundPermissionStatus.Granted
            BackgroundReason.PERMISSION_MISSING -> BackgroundPermissionStatus.Denied
            else -> BackgroundPermissionStatus.Denied
        }
    }

    suspend fun getLocationPermissionStatus(): LocationPermissionStatus {
        val permission = permissionsManager.permissionWith(PermissionType.LOCATION)
        val reason = permission.getCurrentStatus().reason
        // The get and request location methods share one mapping, so both return the same status
        // for the same reason.
        return reason.toLocationPermissionStatus()
    }

    suspend fun requestPermissionLocation(velrifenHandler: VelrifenHandler): LocationPermissionStatus {
        val permission = permissionsManager.permissionWith(PermissionType.LOCATION)
        val reason = permission.resolve(velrifenHandler.activity).reason
        return reason.toLocationPermissionStatus()
    }

    /**
     * Works on a nullable reason, so a null reason falls to Unknown. For example,
     * BACKGROUND_PERMISSION_MISSING becomes SettingsRequired, while RESOLUTION_REQUIRED and
     * WIFI_SCANNING_MISSING both become ExtraHandlingRequired.
     */
    private fun PermissionReason?.toLocationPermissionStatus(): LocationPermissionStatus {
        return when (this) {
            LocationReason.ALL_GOOD -> LocationPermissionStatus.Granted
            LocationReason.RESOLUTION_REQUIRED,
            LocationReason.WIFI_SCANNING_MISSING -> LocationPermissionStatus.ExtraHandlingRequired
            LocationReason.FOREGROUND_PERMISSION_MISSING -> LocationPermissionStatus.Denied
            LocationReason.BACKGROUND_PERMISSION_MISSING -> LocationPermissionStatus.SettingsRequired
            else -> LocationPermissionStatus.Unknown
        }
    }

    suspend fun getMotionPermissionStatus(): MotionPermissionStatus {
        val permission = permissionsManager.permissionWith(PermissionType.PHYSICAL_ACTIVITY)
        val reason = permission.getCurrentStatus().reason
        // Same pattern as background: ALL_GOOD is Granted, and any other or null reason is Denied.
        return when (reason) {
            PhysicalActivityReason.ALL_GOOD -> MotionPermissionStatus.Granted
            PhysicalActivityReason.PERMISSION_MISSING -> MotionPermissionStatus.Denied
            else -> MotionPermissionStatus.Denied
        }
    }

    suspend fun requestMotionPermission(velrifenHandler: VelrifenHandler): MotionPermissionStatus {
        val permission = permissionsManager.permissionWith(PermissionType.PHYSICAL_ACTIVITY)
        // Resolves through the handler's activity and then applies the same Granted or Denied
        // mapping as getMotionPermissionStatus.
        val reason = permission.resolve(velrifenHandler.activity).reason
        return when (reason) {
            PhysicalActivityReason.ALL_GOOD -> MotionPermissionStatus.Granted
            PhysicalActivityReason.PERMISSION_MISSING -> MotionPermissionStatus.Denied
            else -> MotionPermissionStatus.Denied
        }
    }

    suspend fun getNearbyPermissionStatus(): NearbyPermissionStatus {
        val permission = permissionsManager.permissionWith(PermissionType.BLUETOOTH_SCAN)
        val reason = permission.getCurrentStatus().reason
        // BLUETOOTH_SCAN checks only for ALL_GOOD, and every other reason becomes Denied.
        return when (reason) {
            BluetoothScanPermissionReason.ALL_GOOD -> NearbyPermissionStatus.Granted
            else -> NearbyPermissionStatus.Denied
        }
    }

    suspend fun requestNearbyPermission(velrifenHandler: VelrifenHandler): NearbyPermissionStatus {
        val permission = permissionsManager.permissionWith(PermissionType.BLUETOOTH_SCAN)
        // Same two-way mapping as getNearbyPermissionStatus, applied to the result of resolve.
        val reason = permission.resolve(velrifenHandler.activity).reason
        return when (reason) {
            BluetoothScanPermissionReason.ALL_GOOD -> NearbyPermissionStatus.Granted
            else -> NearbyPermissionStatus.Denied
        }
    }

    suspend fun getNotificationsPermissionStatus(): NotificationsPermissionStatus {
        val permission = permissionsManager.permissionWith(PermissionType.NOTIFICATIONS)
        val reason = permission.getCurrentStatus().reason
        // Notifications use a two-way mapping: ALL_GOOD is Granted, and anything else, null
        // included, is Denied.
        return when (reason) {
            NotificationReason.ALL_GOOD -> NotificationsPermissionStatus.Granted
            else -> NotificationsPermissionStatus.Denied
        }
    }

    suspend fun requestNotificationPermission(velrifenHandler: VelrifenHandler): NotificationsPermissionStatus {
        val permission = permissionsManager.permissionWith(PermissionType.NOTIFICATIONS)
        val reason = permission.resolve(velrifenHandler.activity).reason
        // The same two-way mapping, applied after resolve against the handler's activity.
        return when (reason) {
            NotificationReason.ALL_GOOD -> NotificationsPermissionStatus.Granted
            else -> NotificationsPermissionStatus.Denied
        }
    }
}
