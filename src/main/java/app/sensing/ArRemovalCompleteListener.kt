/*
 * Handles completion of a request to remove activity-recognition updates: it logs the outcome and
 * origin, then writes requestedState to the manager's mIsFinished flag and clears
 * mRequestingActivityUpdates.
 */
package app.sensing

import com.velrifen.core.logger.Timberish
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import activity.ActivityRecognitionManager

internal class ArRemovalCompleteListener(
  private val origin: Int,
  private val manager: ActivityRecognitionManager,
  private val requestedState: Boolean
) : OnCompleteListener<Void> {

  override fun onComplete(task: Task<Void>) {
    Timberish.i(
        "ARManager",
        "removal requested, success? ${task.isSuccessful}, request status: ${task.exception}, origin: $origin"
    )
    // Both flags are set even when the task failed.
    manager.mIsFinished = requestedState
    manager.mRequestingActivityUpdates = false
  }
}
