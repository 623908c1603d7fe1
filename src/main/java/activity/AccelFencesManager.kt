/*
 * Asks activity recognition for two transition fences, each reporting only the entry into one
 * activity type, and points each fence at its own broadcast PendingIntent keyed by the fence's
 * action. onFenceReceived reads the transition result back out of such a broadcast and logs each
 * event in it. Nothing is kept between calls, so registering again relies on FLAG_UPDATE_CURRENT
 * to update the existing PendingIntent rather than add another.
 */
package activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import app.sensing.AccelFenceRegisteredCallback
import app.support2.PendingIntentHelper
import android.app.PendingIntent
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity
import com.velrifen.core.logger.Timberish
import com.velrifen.core.triggers.YodaReceiver

/**
 * The activity fences: entering a vehicle ("activityFence") or starting to walk
 * ("activityFenceWalking") is delivered to YodaReceiver, which hands it back to [onFenceReceived].
 * The daily task registers them again every day.
 */
object AccelFencesManager {

    private const val TAG = "AccelFencesManager"

    @JvmStatic
    val instance: AccelFencesManager
        get() = this

    /**
     * The lint permission check is silenced here; at run time a missing permission shows up as the
     * SecurityException that register catches.
     */
    @SuppressLint("MissingPermission")
    fun registerActivityFences(context: Context) {
        // Vehicle first, then walking; register catches the SecurityException itself, so a missing
        // permission on the first fence does not stop the second from being tried.
        register(context, "activityFence", DetectedActivity.IN_VEHICLE)
        register(context, "activityFenceWalking", DetectedActivity.WALKING)
    }

    private fun register(context: Context, action: String, activityType: Int) {
        // Only ACTIVITY_TRANSITION_ENTER is requested, so leaving the activity produces no event.
        val request = ActivityTransitionRequest(
            listOf(
                ActivityTransition.Builder()
                    .setActivityType(activityType)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                    .build()
            )
        )
        val intent = Intent(context, YodaReceiver::class.java).setAction(action)
        // The intent action and the request code both come from the fence's action, so the two
        // fences' PendingIntents stay apart.
        val pendingIntent = PendingIntent.getBroadcast(
            context, action.hashCode(), intent,
            PendingIntentHelper.pendingIntentFlags(context, PendingIntent.FLAG_UPDATE_CURRENT, true)
        )
        try {
            ActivityRecognition.getClient(context).requestActivityTransitionUpdates(request, pendingIntent)
                .addOnSuccessListener { AccelFenceRegisteredCallback(null) }
                .addOnFailureListener { Timberish.w(it, "AccelFence registration failed: $action", true) }
        } catch (e: SecurityException) {
            // No activity recognition permission: no fence until the next daily run.
            Timberish.w(e, "AccelFence not registered, no permission: $action", true)
        }
    }

    fun onFenceReceived(context: Context, intent: Intent) {
        // A broadcast that carries no transition result returns here, before extractResult is
        // tried.
        if (!ActivityTransitionResult.hasResult(intent)) {
            return
        }
        val result = ActivityTransitionResult.extractResult(intent) ?: return
        // Each event is logged under the broadcast's action, which tells which fence fired.
        for (event in result.transitionEvents) {
            Timberish.i(TAG, "${intent.action}: activity ${event.activityType}, transition ${event.transitionType}", true)
        }
    }
}
