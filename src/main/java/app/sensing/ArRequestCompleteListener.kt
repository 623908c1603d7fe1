/*
 * Handles completion of a request for activity-recognition updates: it logs the outcome and
 * requestValue, then marks the manager as requesting updates.
 */
package app.sensing

import com.velrifen.core.logger.Timberish
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import activity.ActivityRecognitionManager

internal class ArRequestCompleteListener(private val requestValue: Long, private val manager: ActivityRecognitionManager)
    : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        Timberish.i("ARManager", "onComplete, success? ${task.isSuccessful}, exception? ${task.exception}; "
                + "requestValue: $requestValue")
        // Set even when the task failed, because isSuccessful is only logged.
        manager.mRequestingActivityUpdates = true
    }
}
