/*
 * Runs the three onboarding permission steps, location then motion then background. It asks
 * VelrifenManager for each permission's status, requests the permission when it is not already
 * granted, and maps the outcome to the next PermissionUiModel. Each check or request method writes
 * its outcome to one of three public Boolean flags and then builds the returned model, so the
 * flags and the model change together. A step passed over through getNextUiModel alone leaves its
 * flag at false, and isAnyPermissionNotGranted reads the flags once the flow ends.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel

import com.cymenex.zego.R
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.domain.velrifen.BackgroundPermissionStatus
import com.cymenex.zego.domain.velrifen.VelrifenManager
import com.cymenex.zego.domain.velrifen.LocationPermissionStatus
import com.cymenex.zego.domain.velrifen.MotionPermissionStatus
import com.cymenex.zego.feature.onboarding.analytics.PermissionAnalyticsHandler
import com.cymenex.zego.feature.onboarding.presentation.ui.PermissionAlertDialog
import com.cymenex.zego.feature.onboarding.presentation.ui.PermissionUiModel
import javax.inject.Inject

class PermissionUseCase @Inject constructor(
    private val velrifenManager: VelrifenManager,
    private val analyticsManager: AnalyticsManager,
    private val permissionAnalyticsHandler: PermissionAnalyticsHandler,
) {
    /**
     * These three flags are set to true only when a status check or request returns Granted; the
     * view model reads them when choosing between going home and showing the summary.
     */
    var locationPermissionGranted: Boolean = false
    var motionPermissionGranted: Boolean = false
    var backgroundPermissionGranted: Boolean = false

    /**
     * Maps the current location status to a fresh location model without requesting anything,
     * keeping position and step count from currentModel. The extra-handling and settings cases set
     * previouslyRequested, so a later Turn-on press shows the settings dialog instead of calling
     * the SDK request again.
     */
    suspend fun checkLocationPermission(currentModel: PermissionUiModel): PermissionUiModel =
        when (velrifenManager.getLocationPermissionStatus()) {
            LocationPermissionStatus.Granted -> {
                locationPermissionGranted = true
                PermissionUiModel.LocationPermissionUiModel(
                    currentModel.currentPosition,
                    currentModel.totalSteps,
                    goesOnConfirmPermission = false,
                    isContinueEnabled = true,
                    noThanksVisible = false,
                    previouslyRequested = false,
                )
            }

            LocationPermissionStatus.ExtraHandlingRequired, LocationPermissionStatus.SettingsRequired -> {
                locationPermissionGranted = false
                PermissionUiModel.LocationPermissionUiModel(
                    currentModel.currentPosition,
                    currentModel.totalSteps,
                    goesOnConfirmPermission = true,
                    isContinueEnabled = true,
                    previouslyRequested = true,
                )
            }

            else -> {
                // Any other status leaves previouslyRequested false, so Turn on goes straight to
                // requestLocationPermission.
                locationPermissionGranted = false
                PermissionUiModel.LocationPermissionUiModel(
                    currentModel.currentPosition,
                    currentModel.totalSteps,
                    goesOnConfirmPermission = false,
                    isContinueEnabled = true,
                    previouslyRequested = false,
                )
            }
        }

    /**
     * Used after the settings dialog is accepted: it requests location again and advances to the
     * motion step whatever the result, and only the flag records whether access was granted.
     */
    suspend fun confirmRequestLocationPermission(
        velrifenHandler: VelrifenHandler,
        currentModel: PermissionUiModel,
    ): PermissionUiModel {
        val status = velrifenManager.requestPermissionLocation(velrifenHandler)
        locationPermissionGranted = status == LocationPermissionStatus.Granted
        return getNextUiModel(currentModel)
    }

    /**
     * Location leads to motion and motion to background, each adding one to currentPosition (1 of
     * 3, then 2, then 3). Background is the last step, so it returns the same type with
     * isContinueEnabled off. Callers use the unchanged type to detect the end of the flow.
     */
    fun getNextUiModel(currentModel: PermissionUiModel): PermissionUiModel = when (currentModel) {
        is PermissionUiModel.BackgroundPermissionUiModel -> currentModel.copy(
            isContinueEnabled = false
        )
        is PermissionUiModel.LocationPermissionUiModel -> {
            PermissionUiModel.MotionPermissionUiModel(
                currentModel.currentPosition + 1,
                currentModel.totalSteps,
                true,
            )
        }
        is PermissionUiModel.MotionPermissionUiModel -> {
            PermissionUiModel.BackgroundPermissionUiModel(
                currentModel.currentPosition + 1,
                currentModel.totalSteps,
                true
            )
        }
    }

    /**
     * True when at least one flag is still false; for example, location and motion granted with
     * background denied gives true.
     */
    fun isAnyPermissionNotGranted(): Boolean {
        return !locationPermissionGranted ||
                !motionPermissionGranted ||
                !backgroundPermissionGranted
    }

    /**
     * Asks the SDK only when the status is not already Granted. The inner when has no else, so it
     * covers every status the request returns. The analytics event carries the final outcome from
     * either branch. Called from the background step, this returns a background model with
     * Continue disabled.
     */
    suspend fun requestBackgroundPermission(
        velrifenHandler: VelrifenHandler,
        currentModel: PermissionUiModel,
    ): PermissionUiModel {
        when (velrifenManager.getBackgroundPermissionStatus()) {
            BackgroundPermissionStatus.Granted -> {
                backgroundPermissionGranted = true
            }
            else -> {
                backgroundPermissionGranted =
                    when (velrifenManager.requestBackgroundPermission(velrifenHandler)) {
                        BackgroundPermissionStatus.Denied -> false
                        BackgroundPermissionStatus.Granted -> true
                    }
            }
        }
        permissionAnalyticsHandler.sendBackgroundPermissionEvent(backgroundPermissionGranted)
        return getNextUiModel(currentModel)
    }

    /**
     * A status that is already Granted advances without prompting; otherwise the SDK's answer to
     * the request picks the result.
     */
    suspend fun requestLocationPermission(
        velrifenHandler: VelrifenHandler,
        currentModel: PermissionUiModel,
    ) = when (velrifenManager.getLocationPermissionStatus()) {
        LocationPermissionStatus.Granted -> {
            locationPermissionGranted = true
            getNextUiModel(currentModel)
        }

        // ask permissions from SDK still
        else -> when (velrifenManager.requestPermissionLocation(velrifenHandler)) {
            LocationPermissionStatus.Granted -> {
                locationPermissionGranted = true
                getNextUiModel(currentModel)
            }

            // we need to go to the settings
            LocationPermissionStatus.SettingsRequired -> {
                locationPermissionGranted = false
                // Stays on the location step with the settings dialog attached and
                // previouslyRequested false, so the dialog shows at once; accepting it leads to
                // confirmRequestLocationPermission.
                val dialog = buildLocationPermissionAlertDialog()
                PermissionUiModel.LocationPermissionUiModel(
                    currentModel.currentPosition,
                    currentModel.totalSteps,
                    goesOnConfirmPermission = true,
                    isContinueEnabled = true,
                    alertDialog = dialog,
                    previouslyRequested = false,
                )
            }

            // we are going to next step in any other case
            else -> {
                // Covers denial and ExtraHandlingRequired alike: the flow moves to motion with
                // location recorded as not granted.
                locationPermissionGranted = false
                getNextUiModel(currentModel)
            }
        }
    }

    /**
     * Shared by requestLocationPermission and the view model's Turn-on handler; the description
     * uses an HTML-formatted string resource.
     */
    fun buildLocationPermissionAlertDialog(): PermissionAlertDialog {
        return PermissionAlertDialog(
            icon = R.drawable.ic_location,
            title = StringSpecification.Resource(R.string.dialog_location_permission_title),
            description = StringSpecification.HtmlFormattedResource(R.string.dialog_location_permission_message),
            negativeButtonLabel = StringSpecification.Resource(R.string.dialog_dismiss_button),
            positiveButtonLabel = StringSpecification.Resource(R.string.dialog_permission_go_to_settings),
        )
    }

    /**
     * Follows the same pattern as background, requesting only when not granted, but sends no
     * analytics event; from the motion step it returns the background model one position further
     * on.
     */
    suspend fun requestMotionPermission(
        velrifenHandler: VelrifenHandler,
        currentModel: PermissionUiModel,
    ): PermissionUiModel {
        when (velrifenManager.getMotionPermissionStatus()) {
            MotionPermissionStatus.Granted -> {
                motionPermissionGranted = true
            }
            else -> {
                motionPermissionGranted =
                    when (velrifenManager.requestMotionPermission(velrifenHandler)) {
                        MotionPermissionStatus.Denied -> false
                        MotionPermissionStatus.Granted -> true
                    }
            }
        }
        return getNextUiModel(currentModel)
    }
}
