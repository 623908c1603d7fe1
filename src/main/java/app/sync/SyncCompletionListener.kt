/*
 * Links notifyCallbacks to the future made in sync. When called, it logs the call id and cause,
 * then posts a SyncTaskRunnable holding the cause, manageRetry and the future's completer on the
 * main looper.
 */
package app.sync

import android.os.Handler
import android.os.Looper
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.sync2.SyncTaskRunnable
import com.velrifen.core.tasks.TaskResult
import com.velrifen.core.logger.log

class SyncCompletionListener(private val sync: BaseSyncTask, private val constraints: BaseSyncTask.SyncConstraints, private val manageRetry: Boolean, private val completer: CallbackToFutureAdapter.Completer<TaskResult>) : BaseSyncTask.OnSyncCompleted {

    override fun onCompleted(result: Boolean, cause: Int) {
        log(sync.context, sync.tag, "sync call has completed, call id:  " + constraints.callId + ", cause: " + cause)
        Handler(Looper.getMainLooper()).post(SyncTaskRunnable(cause, manageRetry, completer))
    }
}
