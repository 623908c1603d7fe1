/*
 * Decides whether location tracking can run by checking a fixed chain of prerequisites and
 * reporting the first one that fails as a LocationReason. The chain is coarse permission, fine
 * permission, background permission (Q and later), the Play Services location settings, then Wi-Fi
 * scanning. resolve recomputes that status and picks one corrective action for the reason it
 * finds. Each action starts a system request with type.ordinal as the request code and returns the
 * inherited await(). The settings check connects the Play Services Task callback to a coroutine
 * with a 10-second limit, and its outcome passes through a captured local variable.
 */
package com.velrifen.core.permissions.domain

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.wifi.WifiManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.velrifen.core.logger.Timberish
import com.velrifen.core.permissions.data.PermissionReasonRepository
import com.velrifen.core.utils.BuildUtils
import com.velrifen.core.utils.TimeUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * Supplies the location case to ResumablePermission. buildUtils is the source of the SDK level for
 * every version branch, and timeUtils is used only to time the settings check.
 */
class LocationPermission(
    private val buildUtils: BuildUtils,
    context: Context,
    repository: PermissionReasonRepository,
    private val timeUtils: TimeUtils,
) : ResumablePermission(context, repository) {

    override val type: PermissionType
        get() = PermissionType.LOCATION

    /**
     * Returns at the first failing step, so the reason always names the earliest missing
     * prerequisite. For example, with coarse and fine granted on SDK 28, the background step is
     * skipped and the settings check runs next.
     */
    override suspend fun getUpdatedResult(tag: String): PermissionStatus {
        val coarseLocation = hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        Timberish.d("LocationPermission", "Location permission: coarseLocation granted = $coarseLocation", false)
        if (!coarseLocation) {
            return PermissionStatus(PermissionResult.ERROR, LocationReason.FOREGROUND_PERMISSION_MISSING)
        } else {
            Timberish.d("LocationPermission", "Foreground permission OK", false)
        }

        val fineLocation = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        Timberish.d("LocationPermission", "Location permission: fineLocation granted = $fineLocation", false)
        if (!fineLocation) {
            return PermissionStatus(PermissionResult.ERROR, LocationReason.FINE_LOCATION_MISSING)
        } else {
            Timberish.d("LocationPermission", "Fine location OK", false)
        }

        // Background location exists as a separate permission only from Q onward, so on older SDKs
        // this step always passes.
        if (buildUtils.androidSdkVersion >= Build.VERSION_CODES.Q
            && !hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        ) {
            return PermissionStatus(PermissionResult.ERROR, LocationReason.BACKGROUND_PERMISSION_MISSING)
        } else {
            Timberish.d("LocationPermission", "Background permission OK", false)
        }

        // Without Play Services the settings and Wi-Fi checks are skipped entirely and the result
        // is OK.
        if (!PlayServicesUtils.isPlayServicesAvailable(context)) {
            return PermissionStatus(PermissionResult.OK, LocationReason.ALL_GOOD)
        }

        val locationSettingsState = getLocationSettingsState2(tag)

        // A null result means the settings are satisfied. Any exception other than
        // RESOLUTION_REQUIRED, including the timeout status, is reported as UNKNOWN.
        if (locationSettingsState != null) {
            return if (locationSettingsState.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                PermissionStatus(PermissionResult.ERROR, LocationReason.RESOLUTION_REQUIRED)
            } else {
                PermissionStatus(PermissionResult.ERROR, LocationReason.UNKNOWN)
            }
        } else {
            Timberish.d("LocationPermission", "All good with location services", false)
        }

        // This check is reached only when permissions and settings have all passed, so
        // WIFI_SCANNING_MISSING implies everything before it is fine.
        if (!isWifiScanAvailable(context)) {
            return PermissionStatus(PermissionResult.ERROR, LocationReason.WIFI_SCANNING_MISSING)
        }
        Timberish.d("LocationPermission", "All good with WiFi", false)

        return PermissionStatus(PermissionResult.OK, LocationReason.ALL_GOOD)
    }

    /**
     * Checks if device's settings are in the state required to have location tracking running. Returns null when
     * they are, otherwise the error describing the problem (a timeout gives [Status.RESULT_TIMEOUT]).
     */
    @VisibleForTesting
    suspend fun getLocationSettingsState2(tag: String): ApiException? {
        // This request is never used to track location; it only states the high-accuracy, 5000 ms
        // requirement that the settings client checks against.
        val locationRequest: LocationRequest = LocationRequest.Builder(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            5000L
        ).build()

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val client = LocationServices.getSettingsClient(context)
        val task = client.checkLocationSettings(builder.build())

        // Stays null only if the listener resumes with success. The return value of
        // withTimeoutOrNull is ignored and this variable carries the outcome.
        var locationSettingsState: ApiException? = null
        // If the listener has not resumed within 10_000 ms (10 s), the suspension below is
        // cancelled and the catch block turns that into a timeout error.
        withTimeoutOrNull(10_000) {
            try {
                // Read before the listener is registered, so the logged total also includes the
                // time spent waiting for the Task.
                val startTime = timeUtils.getTime()
                locationSettingsState = suspendCancellableCoroutine<ApiException?> { continuation ->
                    task.addOnCompleteListener(
                        LocationSettingsListener(
                            continuation,
                            this@LocationPermission,
                            startTime
                        )
                    )
                }
            } catch (e: TimeoutCancellationException) {
                Timberish.i(e, "Timeout in getLocationSettingsState(); tag = $tag", true)

                // Only the calls made from resolve and resolveAfterSettingsError send a captured
                // log event; the timeout itself is logged for every tag.
                if (tag == "called_from_resolve" || tag == "called_from_resolution_required") {
                    Timberish.captureLogEvent("Timeout in getLocationSettingsState() with tag = $tag -> ${e.message}")
                }
                locationSettingsState = ApiException(Status.RESULT_TIMEOUT)
            }
        }
        return locationSettingsState
    }

    private suspend fun requestWifiScan(activity: Activity): PermissionStatus {
        val intent = Intent(WifiManager.ACTION_REQUEST_SCAN_ALWAYS_AVAILABLE)
        // Uses the same request code as the permission requests, so results for this class arrive
        // under a single code.
        ActivityCompat.startActivityForResult(activity, intent, type.ordinal, null)

        return await()
    }

    /**
     * Resumes the continuation once per Task completion: with null on success, or with the
     * ApiException on failure. It keeps a reference to the permission only to read timeUtils for
     * logging.
     */
    private class LocationSettingsListener(private val continuation: CancellableContinuation<ApiException?>,
                                           private val permission: LocationPermission,
                                           private val startTime: Long,
    ) :
        OnCompleteListener<LocationSettingsResponse> {

        override fun onComplete(task: Task<LocationSettingsResponse>) {
            try {
                // Throws the Task's failure as an ApiException. A ResolvableApiException keeps its
                // runtime type, which resolveAfterSettingsError depends on.
                task.getResult(ApiException::class.java)

                continuation.resume(null)
            } catch (e: ApiException) {
                continuation.resume(e)
            }
            Timberish.d("LocationPermission",
                "getLocationSettingsState() finished successfully. Total time = ${permission.timeUtils.getTime() - startTime}",
                true)
        }

    }

    /**
     * Coarse location is checked first in getUpdatedResult but is not listed here. For example,
     * SDK 29 yields two entries and SDK 28 yields only fine location.
     */
    override fun getPermissions(): Array<String> {
        var permissionsArray = emptyArray<String>()

        permissionsArray += Manifest.permission.ACCESS_FINE_LOCATION

        if (buildUtils.androidSdkVersion >= Build.VERSION_CODES.Q) {
            permissionsArray += Manifest.permission.ACCESS_BACKGROUND_LOCATION
        }

        return permissionsArray
    }

    /**
     * valueOf throws IllegalArgumentException for any string that is not a LocationReason constant
     * name.
     */
    override fun parseReason(reasonInString: String): PermissionReason {
        return LocationReason.valueOf(reasonInString)
    }

    private suspend fun requestForegroundPermission(activity: FragmentActivity): PermissionStatus {
        activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), type.ordinal)

        return await()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private suspend fun requestForegroundAndBackground(activity: FragmentActivity): PermissionStatus {
        activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION), type.ordinal)

        return await()
    }

    private suspend fun requestLocationPermission(activity: FragmentActivity): PermissionStatus {
        return requestByApiLevel(activity)
    }

    private suspend fun requestBackgroundPermission(activity: FragmentActivity): PermissionStatus {
        // resolve reaches this only for BACKGROUND_PERMISSION_MISSING, which getUpdatedResult
        // returns only on Q and later, so the error branch is not hit through that path.
        if (buildUtils.androidSdkVersion >= Build.VERSION_CODES.Q) {
            activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), type.ordinal)
        } else {
            error("Devices before Q should never have background permission missing")
        }

        return await()
    }

    /**
     * Below Q, only fine location is requested. On Q itself, or above Q when the app targets Q or
     * lower, fine and background are requested together. Otherwise only foreground is requested,
     * and background is requested on a later resolve pass. For example, SDK 31 with target 33
     * requests only fine location.
     */
    private suspend fun requestByApiLevel(activity: FragmentActivity): PermissionStatus {
        if (buildUtils.androidSdkVersion < Build.VERSION_CODES.Q) {
            return requestForegroundPermission(activity)
        } else if (buildUtils.androidSdkVersion == Build.VERSION_CODES.Q) {
            return requestForegroundAndBackground(activity)
        } else if (buildUtils.getAppTargetSdkVersion(context) <= Build.VERSION_CODES.Q) {
            return requestForegroundAndBackground(activity)
        } else {
            return requestForegroundPermission(activity)
        }
    }

    override fun reasonToResult(reason: PermissionReason): PermissionResult {
        // Every reason except ALL_GOOD is treated as an error.
        return if (reason == LocationReason.ALL_GOOD) PermissionResult.OK else PermissionResult.ERROR
    }

    /**
     * Runs the settings check again so that the resolution uses the current ResolvableApiException
     * rather than a stale one.
     */
    private suspend fun resolveAfterSettingsError(activity: FragmentActivity): PermissionStatus {
        val locationSettingsState: ApiException? = getLocationSettingsState2("called_from_resolution_required")

        if (locationSettingsState == null) {
            return PermissionStatus(PermissionResult.OK, LocationReason.ALL_GOOD)
        }
        if (locationSettingsState.statusCode != CommonStatusCodes.RESOLUTION_REQUIRED) {
            return PermissionStatus(PermissionResult.ERROR, LocationReason.UNKNOWN)
        }
        // Only a ResolvableApiException carries the intent that opens the settings dialog; any
        // other exception type falls back to UNKNOWN.
        val resolvable = locationSettingsState as? ResolvableApiException
        if (resolvable == null) {
            return PermissionStatus(PermissionResult.ERROR, LocationReason.UNKNOWN)
        }
        // If starting the resolution throws, the exception is swallowed and the method still
        // returns await().
        try {
            resolvable.startResolutionForResult(activity, type.ordinal)
        } catch (sendEx: IntentSender.SendIntentException) {
            // Ignore the error.
        } catch (ex2: ClassCastException) {
            // Ignore, should be an impossible error.
        }

        return await()
    }

    override suspend fun resolve(activity: FragmentActivity): PermissionStatus {
        // The superclass resolve runs first, and the status is recomputed after it.
        super.resolve(activity)
        val ervLoc = getUpdatedResult("called_from_resolve")
        // The cast holds because getUpdatedResult only produces LocationReason values. The
        // exhaustive when must gain a branch for any new LocationReason constant.
        return when (ervLoc.reason as LocationReason) {
            LocationReason.FOREGROUND_PERMISSION_MISSING -> {
                requestByApiLevel(activity)
            }
            // requestLocationPermission only delegates to requestByApiLevel, so this branch
            // behaves the same as the foreground one.
            LocationReason.FINE_LOCATION_MISSING -> {
                requestLocationPermission(activity)
            }
            LocationReason.BACKGROUND_PERMISSION_MISSING -> {
                requestBackgroundPermission(activity)
            }
            LocationReason.RESOLUTION_REQUIRED -> {
                resolveAfterSettingsError(activity)
            }
            LocationReason.WIFI_SCANNING_MISSING -> {
                requestWifiScan(activity)
            }
            LocationReason.UNKNOWN -> {
                PermissionStatus(PermissionResult.ERROR, LocationReason.UNKNOWN)
            }
            LocationReason.ALL_GOOD -> {
                PermissionStatus(PermissionResult.OK, LocationReason.ALL_GOOD)
            }
        }
    }
}
