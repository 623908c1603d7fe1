/*
 * Runs one of two background jobs, chosen by the constructor used. The client-and-future
 * constructor sets kind 0: it clears the client's current user off the main thread and then
 * completes the future with null. The context-and-listener constructor sets kind 1: it runs
 * LoggerManagerKt.logWhatElse on the context, then reports true to the listener from onPostExecute
 * on the main thread. payload and target hold different types for each kind, so each cast is valid
 * only for the kind its constructor set.
 */
package auth2;

import android.content.Context;
import android.os.AsyncTask;

import com.velrifen.core.interfaces.OperationCompleted;
import com.velrifen.core.logger.LoggerManagerKt;
import com.google.common.util.concurrent.SettableFuture;
import com.microsoft.windowsazure.mobileservices.MobileServiceClient;

public final class LogoutTask extends AsyncTask {
    public final Object payload;
    public final Object target;
    public final int kind;

    public LogoutTask(Context context, OperationCompleted operationCompleted) {
        this.kind = 1;
        this.payload = context;
        this.target = operationCompleted;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        int i = this.kind;
        Void[] voidArr = (Void[]) objArr;
        switch (i) {
            case 0:
                ((MobileServiceClient) this.target).mCurrentUser = null;
                ((SettableFuture) this.payload).set(null);
                break;
            default:
                LoggerManagerKt.logWhatElse((Context) this.payload);
                break;
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        int i = this.kind;
        switch (i) {
            case 1:
                ((OperationCompleted) this.target).onCompleted(true);
                return;
            default:
                super.onPostExecute(obj);
                return;
        }
    }

    public LogoutTask(MobileServiceClient mobileServiceClient, SettableFuture settableFuture) {
        this.kind = 0;
        this.target = mobileServiceClient;
        this.payload = settableFuture;
    }
}
