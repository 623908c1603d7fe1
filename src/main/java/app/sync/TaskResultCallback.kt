/*
 * Logs how each sync future ends. onFailure also gets the CancellationException from sync's
 * one-minute timeout.
 */
package app.sync

import com.velrifen.core.logger.Timberish
import com.velrifen.core.tasks.TaskResult
import com.google.common.util.concurrent.FutureCallback

class TaskResultCallback(private val task: BaseSyncTask) : FutureCallback<TaskResult> {
    override fun onSuccess(result: TaskResult?) {
        Timberish.i(task.tag, "future completed, result: $result")
    }

    override fun onFailure(t: Throwable) {
        Timberish.i(task.tag, "future onFail: $t")
    }
}
