/*
 * Turns the results of a runtime permission request into click-permission analytics events for
 * location and motion. The base handler's lifecycle hooks do nothing here, and only
 * handleOnClickedPermissions does any work. It pairs each requested permission with its grant
 * result. Below Android 10 it reports fine location alone. On newer versions it merges fine and
 * background location into one status and reports activity recognition separately. The SDK level
 * is read through a provider function, which the injected constructor binds to the running
 * device's version.
 */
package com.cymenex.zego.feature.onboarding.analytics

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.onboarding.analytics.PermissionAnalyticsHandler.Companion.PERMISSION_AVAILABLE
import com.cymenex.zego.feature.onboarding.analytics.PermissionAnalyticsHandler.Companion.PERMISSION_BACKGROUND
import com.cymenex.zego.feature.onboarding.analytics.PermissionAnalyticsHandler.Companion.PERMISSION_DENIED
import com.cymenex.zego.feature.onboarding.analytics.PermissionAnalyticsHandler.Companion.PERMISSION_LOCATION
import com.cymenex.zego.feature.onboarding.analytics.PermissionAnalyticsHandler.Companion.PERMISSION_MOTION
import com.cymenex.zego.feature.onboarding.analytics.PermissionAnalyticsHandler.Companion.PERMISSION_STATUS_AUTHORISED_IN_USE
import com.cymenex.zego.feature.onboarding.analytics.PermissionAnalyticsHandler.Companion.PERMISSION_STATUS_GRANTED
import com.cymenex.zego.feature.onboarding.analytics.PermissionAnalyticsHandler.Companion.PERMISSION_STATUS_REJECTED
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingAction
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingUiModel
import javax.inject.Inject

/**
 * The primary constructor lets any SDK level be supplied through androidSdkIntProvider, so both
 * version branches can be exercised on any device.
 */
class OnboardingAnalyticsHandler constructor(
    private val analyticsManager: AnalyticsManager,
    private val androidSdkIntProvider: () -> Int
) : BaseAnalyticsHandler<OnboardingUiModel, OnboardingAction, Unit> {

    /**
     * This is the constructor dependency injection uses; it always binds the provider to
     * Build.VERSION.SDK_INT.
     */
    @Inject
    constructor(
        analyticsManager: AnalyticsManager
    ) : this(
        analyticsManager,
        androidSdkIntProvider = { Build.VERSION.SDK_INT }
    )

    override fun logOnInit(currentState: OnboardingUiModel) {
        // no op
    }

    override fun logOnNewState(newState: OnboardingUiModel, currentState: OnboardingUiModel) {
        // no op
    }

    override fun logOnNewEvent(newEvent: Unit, currentState: OnboardingUiModel) {
        // no op
    }

    override fun logOnNewAction(newAction: OnboardingAction, currentState: OnboardingUiModel) {
        // no op
    }

    @SuppressLint("NewApi")
    fun handleOnClickedPermissions(permissions: Array<out String>, grantResults: IntArray) {
        // zip stops at the shorter array, so any surplus permissions or results are dropped. If a
        // permission is listed twice, the map keeps its last result.
        val permissionToResultMap = permissions.zip(grantResults.toTypedArray()).toMap()
        // Android 28 and below uses only the access fine location permission.
        if (androidSdkIntProvider.invoke() < Build.VERSION_CODES.Q) {
            // On this branch only fine location is considered, even if background location or
            // activity recognition results are present.
            val locationStatus = permissionToResultMap.resolveLocationStatus()

            locationStatus?.let { sendPermissionEvent(it) }

            return
        }

        val locationStatus = permissionToResultMap.resolveLocationStatus()

        // Android 29 and above implements background location permission.
        val backgroundStatus = when {
            // A null result here means background location was not part of this request, which is
            // not the same as rejected.
            permissionToResultMap.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION) -> {
                when (permissionToResultMap[Manifest.permission.ACCESS_BACKGROUND_LOCATION]) {
                    PackageManager.PERMISSION_GRANTED ->
                        PermissionAnalyticsEvent.Location.Granted
                    else -> PermissionAnalyticsEvent.Location.Rejected
                }
            }
            else -> null
        }

        // For example, fine granted and background rejected gives AuthorisedWhenInUse. Fine
        // granted with no background entry gives plain Granted. Fine rejected gives Rejected
        // whatever background says.
        val combinedLocationPermission = when {
            // With no fine location result, no location event is sent, even when a background
            // location result exists.
            locationStatus == null -> null
            backgroundStatus == null -> locationStatus
            locationStatus == PermissionAnalyticsEvent.Location.Rejected ->
                PermissionAnalyticsEvent.Location.Rejected
            locationStatus == PermissionAnalyticsEvent.Location.Granted &&
                backgroundStatus == PermissionAnalyticsEvent.Location.Rejected ->
                PermissionAnalyticsEvent.Location.AuthorisedWhenInUse
            locationStatus == PermissionAnalyticsEvent.Location.Granted &&
                backgroundStatus == PermissionAnalyticsEvent.Location.Granted ->
                PermissionAnalyticsEvent.Location.Granted
            else -> null
        }

        combinedLocationPermission?.let { sendPermissionEvent(it) }

        // Motion is resolved independently of location and, when present, is sent after the
        // location event.
        val activityRecognition = when {
            permissionToResultMap.containsKey(Manifest.permission.ACTIVITY_RECOGNITION) -> {
                when (permissionToResultMap[Manifest.permission.ACTIVITY_RECOGNITION]) {
                    PackageManager.PERMISSION_GRANTED -> PermissionAnalyticsEvent.Motion.Granted
                    else -> PermissionAnalyticsEvent.Motion.Rejected
                }
            }
            else -> null
        }

        activityRecognition?.let { sendPermissionEvent(it) }
    }

    /**
     * Any result other than PERMISSION_GRANTED, such as PERMISSION_DENIED, counts as Rejected, and
     * a missing key yields null. Both version branches share this, so fine location is judged the
     * same way on every SDK level.
     */
    private fun Map<String, Int>.resolveLocationStatus() = when {
        this.containsKey(Manifest.permission.ACCESS_FINE_LOCATION) -> {
            when (this[Manifest.permission.ACCESS_FINE_LOCATION]) {
                PackageManager.PERMISSION_GRANTED -> PermissionAnalyticsEvent.Location.Granted
                else -> PermissionAnalyticsEvent.Location.Rejected
            }
        }
        else -> null
    }

    /**
     * Maps each event to the pair of values sent as properties. The literal keys "location" and
     * "text" match PARAM_LOCATION and PARAM_TEXT in PermissionAnalyticsHandler.
     */
    private fun sendPermissionEvent(event: PermissionAnalyticsEvent) {
        val (location, text) = when (event) {
            PermissionAnalyticsEvent.Location.Granted -> PERMISSION_LOCATION to PERMISSION_STATUS_GRANTED
            PermissionAnalyticsEvent.Location.AuthorisedWhenInUse -> {
                PERMISSION_LOCATION to PERMISSION_STATUS_AUTHORISED_IN_USE
            }
            PermissionAnalyticsEvent.Location.Rejected ->
                PERMISSION_LOCATION to PERMISSION_STATUS_REJECTED

            PermissionAnalyticsEvent.Motion.Granted -> PERMISSION_MOTION to PERMISSION_STATUS_GRANTED
            PermissionAnalyticsEvent.Motion.Rejected ->
                PERMISSION_MOTION to PERMISSION_STATUS_REJECTED

            // handleOnClickedPermissions never produces the Background cases. They are listed
            // because a when used as an expression over a sealed class must cover every subclass.
            PermissionAnalyticsEvent.Background.Available -> PERMISSION_BACKGROUND to PERMISSION_AVAILABLE
            PermissionAnalyticsEvent.Background.Denied -> PERMISSION_BACKGROUND to PERMISSION_DENIED
        }

        // For example, fine granted with background rejected sends CLICKED_PERMISSION with
        // location "Permissions - Location" and text "Authorised When In Use".
        analyticsManager.send(
            event = TrackingEvent.CLICKED_PERMISSION,
            properties = mapOf(
                "location" to location,
                "text" to text
            )
        )
    }
}
