/*
 * Resumes a suspended coroutine when a Task completes: with the task's exception if it failed, by
 * cancelling if the task was canceled, otherwise with its result.
 */
package app.tasks2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TaskResumeListener(
  private val continuation: CancellableContinuation<Any?>,
) : OnCompleteListener<Any?> {
  override fun onComplete(task: Task<Any?>) {
    val ex = task.exception
    // The exception is checked first because reading result on a failed task throws.
    if (ex == null) {
      if (task.isCanceled) continuation.cancel() else continuation.resume(task.result)
    } else {
      continuation.resumeWithException(ex)
    }
  }
}
