/*
 * Checks whether the location, motion and background permissions are all granted by asking the
 * manager for each status, and also offers request calls and a settings dialog for location.
 * getPermissions switches to the injected IO context, reads the three statuses in turn, then folds
 * them into a PermissionResult. The private-hire flag from the user provider is carried only in
 * the Denied case. The request methods pass the handler straight to the manager and reduce the
 * returned status to a Boolean, so any status other than Granted reads as false.
 */
package com.cymenex.zego.domain.permissions

import com.cymenex.zego.R
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.velrifen.BackgroundPermissionStatus
import com.cymenex.zego.domain.velrifen.VelrifenManager
import com.cymenex.zego.domain.velrifen.LocationPermissionStatus
import com.cymenex.zego.domain.velrifen.MotionPermissionStatus
import com.cymenex.zego.feature.onboarding.presentation.ui.PermissionAlertDialog
import com.cymenex.zego.infrastructure.session.UserProvider

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class GetPermissionsUseCase @Inject constructor(
    private val userProvider: UserProvider,
    val velrifenManager: VelrifenManager,
    @IoCoroutineContext
    private val coroutineContext: CoroutineContext,
) {
    /**
     * All three status reads and the private-hire lookup run in order on the injected context. For
     * example, location granted, motion not and background granted gives Denied(isLocationGranted
     * = true, isMotionGranted = false, isBackgroundGranted = true).
     */
    suspend fun getPermissions(): PermissionResult = withContext(coroutineContext) {
        val isLocationGranted = isLocationPermissionEnabled()
        val isMotionEnabled = isMotionPermissionEnabled()
        val isBgPermissionsEnabled = isBackgroundPermissionEnabled()
        // This is read even when everything is granted, but it is only used in the Denied branch.
        val arePermissionsNeeded = userProvider.isPrivateHire()

        return@withContext if (areAllGranted(isLocationGranted, isMotionEnabled, isBgPermissionsEnabled)) {
            PermissionResult.Granted
        } else {
            PermissionResult.Denied(
                arePermissionsNeeded = arePermissionsNeeded,
                isLocationGranted = isLocationGranted,
                isMotionGranted = isMotionEnabled,
                isBackgroundGranted = isBgPermissionsEnabled,
            )
        }
    }

    /**
     * A new dialog is built on each call; only the description is an HTML-formatted resource,
     * while the title and both button labels are plain string resources.
     */
    fun buildLocationPermissionAlertDialog(): PermissionAlertDialog = PermissionAlertDialog(
        icon = R.drawable.ic_location,
        title = StringSpecification.Resource(R.string.dialog_location_permission_title),
        description = StringSpecification.HtmlFormattedResource(R.string.dialog_location_permission_message),
        negativeButtonLabel = StringSpecification.Resource(R.string.dialog_dismiss_button),
        positiveButtonLabel = StringSpecification.Resource(R.string.dialog_permission_go_to_settings),
    )

    /**
     * This is public and, unlike getPermissions, not wrapped in withContext, so a direct call runs
     * on the caller's context.
     */
    suspend fun isLocationPermissionEnabled(): Boolean {
        return velrifenManager.getLocationPermissionStatus() == LocationPermissionStatus.Granted
    }

    private suspend fun isMotionPermissionEnabled(): Boolean {
        return velrifenManager.getMotionPermissionStatus() == MotionPermissionStatus.Granted
    }

    private suspend fun isBackgroundPermissionEnabled(): Boolean {
        return velrifenManager.getBackgroundPermissionStatus() == BackgroundPermissionStatus.Granted
    }

    /**
     * Returns false at the first false argument without checking the rest; with no arguments it
     * returns true.
     */
    private fun areAllGranted(vararg permissions: Boolean): Boolean {
        for (permission in permissions) {
            if (!permission) {
                return false
            }
        }
        return true
    }

    suspend fun isNotificationsPermissionEnabled(): Boolean {
        return withContext(coroutineContext) {
            false
        }
    }

    suspend fun isNearbyPermissionEnabled(): Boolean {
        return withContext(coroutineContext) {
            false
        }
    }

    /**
     * This is the same private-hire check that fills arePermissionsNeeded in getPermissions.
     */
    fun isNearbyPermissionNeeded(): Boolean {
        return userProvider.isPrivateHire()
    }

    /**
     * Any returned status other than Granted becomes false, so callers cannot tell the non-granted
     * statuses apart.
     */
    suspend fun requestMotionPermission(velrifenHandler: VelrifenHandler): Boolean {
        return velrifenManager.requestMotionPermission(velrifenHandler) == MotionPermissionStatus.Granted
    }

    suspend fun requestLocationPermission(velrifenHandler: VelrifenHandler): Boolean {
        return velrifenManager.requestPermissionLocation(velrifenHandler) == LocationPermissionStatus.Granted
    }

    suspend fun requestBackgroundPermission(velrifenHandler: VelrifenHandler): Boolean {
        return velrifenManager.requestBackgroundPermission(velrifenHandler) == BackgroundPermissionStatus.Granted
    }
}
