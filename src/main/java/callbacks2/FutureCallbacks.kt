/*
 * Connects a Guava ListenableFuture of TaskResult to an optional VelrifenCloud operation listener,
 * reducing each outcome to a success flag and an integer code. If the listener is null, the
 * outcome is dropped.
 */
package callbacks2

import com.velrifen.core.VelrifenCloud
import com.velrifen.core.tasks.TaskResult
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors

object FutureCallbacks {

    @JvmStatic
    fun addOperationCallback(future: ListenableFuture<TaskResult>, listener: VelrifenCloud.OperationListener?) {
        // The direct executor runs the callback on whichever thread completes the future, so the
        // listener should not block.
        Futures.addCallback(future, object : FutureCallback<TaskResult> {
            override fun onSuccess(result: TaskResult?) {
                val isSuccess = result is TaskResult.Success
                // A TaskResult.Success yields (true, -1); any other result, including null, yields
                // (false, 19).
                val errorCode = if (isSuccess) -1 else 19
                listener?.onCompleted(isSuccess, errorCode)
            }

            override fun onFailure(t: Throwable) {
                // A failed future logs its stack trace and reports the same (false, 19) as a
                // non-success result.
                t.printStackTrace()
                listener?.onCompleted(false, 19)
            }
        }, MoreExecutors.directExecutor())
    }
}
