package com.velrifen.core.permissions.domain

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import com.velrifen.core.logger.Timberish
import com.velrifen.core.permissions.data.PermissionReasonRepository
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Base for permission types granted through the runtime permission dialog. Requests must be
 * launched with type.ordinal as the request code, because results with any other code are ignored.
 */
abstract class ResumablePermission(
    context: Context,
    repository: PermissionReasonRepository,
) :
    PermissionStatusBase(context, repository) {

    /**
     * Using [CancellableContinuation] to await permission completion
     */
    var continuation: CancellableContinuation<PermissionStatus>? = null

    /**
     * Time of the last [resolve] call, used to decide whether to [openAppSettings]
     */
    private var lastResumeTime = 0L

    /**
     * Returns permissions that need to be accepted to consider we have permission to this feature.
     */
    abstract fun getPermissions(): Array<String>

    /**
     * Invoked on the onRequestPermissionResult callback when this is the request code is from this permission type
     */
    override suspend fun onRequestPermissionsResult(
        requestCode: Int,
        permissionsIds: Array<String>,
        grantResults: IntArray
    ) {
        Timberish.Forest.d(type.name, "incoming onRequestPermissionsResult, ids: $permissionsIds", false)

        // Assert that this was our request
        if (requestCode != type.ordinal)
            // Every type receives every result, so a type only acts on results for its own
            // ordinal.
            return  // this was not our request

        // Assert that the permissions id's that were passed into this request contains any of our permissions for this feature
        if (!containsAnyPermission(permissionsIds))
            return  // this request was not for this road feature

        // Store the updated status before resuming the waiting coroutine
        val status = getUpdatedResult()
        applyStatus(status)

        Timberish.Forest.d(type.name,"Resuming coroutine with $continuation", false)
        continuation?.resume(status)

        // A result that arrives less than 500 ms after resolve opens the app settings screen. For
        // example, resolve at 10000 ms and a result at 10300 ms gives 300 < 500.
        if (SystemClock.elapsedRealtime() - lastResumeTime < 500) {
            openAppSettings()
        }
    }

    /**
     * Invoked on the onActivityResultCallback when this is the request code is from this permission type
     */
    override suspend fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode != type.ordinal)
            return

        Timberish.Forest.d(type.name,"incoming onActivityResult with result code $resultCode, continuation: $continuation", false)
        // Captured before the 1 s delay so that an await started during the wait does not receive
        // this result.
        val cont = continuation
        // Wait before reading the updated status
        delay(1000)
        val status = getUpdatedResult()
        applyStatus(status)
        cont?.resume(status)
    }

    /**
     * Awaits the result for this permission to be resolved.
     */
    suspend fun await(): PermissionStatus {
        return suspendCancellableCoroutine {
            // An earlier waiter that has not finished is cancelled, so only the newest await
            // receives the status.
            if (continuation != null && !continuation!!.isCompleted) {
                continuation!!.cancel()
            }
            continuation = it // attach it so follower can know how to be finished
            Timberish.Forest.d(type.name,"Suspending coroutine with $continuation", false)
        }
    }

    /**
     * Overrides must call super, or the 500 ms settings check measures from a stale time.
     */
    @CallSuper
    override suspend fun resolve(activity: FragmentActivity): PermissionStatus {
        lastResumeTime = SystemClock.elapsedRealtime()
        return PermissionStatus(
            PermissionResult.OK,
            PhysicalActivityReason.ALL_GOOD
        )
    }

    /**
     * This is used to redirect the user to the system settings this app.
     */
    fun openAppSettings() {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            // The package URI points the settings screen at this app's own details page.
            data = Uri.parse("package:" + context.applicationContext.packageName)
            // Needed because the context may be a non-Activity context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }.also { context.startActivity(it) }
    }

    /**
     * Returns false when getPermissions is empty or none of its entries appear in permissionsIds.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun containsAnyPermission(permissionsIds: Array<String>) =
        getPermissions().any { it in permissionsIds }

}
