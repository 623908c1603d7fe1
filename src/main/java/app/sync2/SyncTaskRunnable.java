/*
 * Deferred runnable with two modes, selected by which constructor built it. One mode passes a
 * retry flag and a result code to a BaseSyncTask.OnSyncCompleted. The other completes a
 * CallbackToFutureAdapter.Completer with a TaskResult mapped from that code.
 */
package app.sync2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.sync.BaseSyncTask;

import com.velrifen.core.tasks.TaskResult;

public final class SyncTaskRunnable implements Runnable {
    public final int kind;
    public final int resultCode;
    public final boolean retry;
    public final Object payload;

    public SyncTaskRunnable(int i, boolean z, CallbackToFutureAdapter.Completer completer) {
        // kind 1 marks the Completer form. The result code comes first in this constructor but
        // last in the other.
        this.kind = 1;
        this.resultCode = i;
        this.retry = z;
        this.payload = completer;
    }

    public SyncTaskRunnable(BaseSyncTask.OnSyncCompleted onSyncCompleted, boolean z, int i) {
        this.kind = 0;
        this.payload = onSyncCompleted;
        this.retry = z;
        this.resultCode = i;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int i2 = this.resultCode;
        boolean z = this.retry;
        Object obj = this.payload;
        switch (i) {
            // The flag and the code are passed through unchanged to the listener.
            case 0:
                BaseSyncTask.Companion fileNameUtils = BaseSyncTask.Companion;
                ((BaseSyncTask.OnSyncCompleted) obj).onCompleted(z, i2);
                return;
            // Mapping: -1 gives Success, and 7 gives Failure. Any other code gives Retry when
            // retry is true and Failure otherwise. Example: code 3 with retry false yields
            // Failure.
            default:
                ((CallbackToFutureAdapter.Completer) obj).set(i2 != -1 ? i2 != 7 ? z ? new TaskResult.Retry() : new TaskResult.Failure() : new TaskResult.Failure() : new TaskResult.Success());
                return;
        }
    }
}
