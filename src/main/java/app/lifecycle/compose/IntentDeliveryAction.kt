/*
 * Hands the activity's current intent, possibly null, to onIntent only when withIntent is true;
 * otherwise nothing runs.
 */
package app.lifecycle.compose

import android.content.Intent

import androidx.activity.ComponentActivity

internal suspend fun IntentDeliveryAction(
    withIntent: Boolean,
    onIntent: (Intent?) -> Unit,
    activity: ComponentActivity
) {
    if (withIntent) {
        onIntent(activity.intent)
    }
}
