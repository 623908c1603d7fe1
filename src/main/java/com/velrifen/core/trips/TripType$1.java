/*
 * Background task that downloads a trip's GPS coordinates and reports the outcome to an
 * OperationListener. doInBackground posts a request built from the trip guid, then blocks its
 * worker thread until the TripType$1$1 callback sets finished through setFinished. The listener
 * then gets true and -1 when no error was stored, or false and an error type derived from the
 * stored exception.
 */
package com.velrifen.core.trips;

import android.os.AsyncTask;

import com.velrifen.core.VelrifenCloud;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.network.ServerManager;
import com.velrifen.core.objects.MultiGpsRequest;
import com.google.gson.Gson;

class TripType$1 extends AsyncTask<Void, Void, Void> {
    final VelrifenCloud.OperationListener val$callback;
    final TripType this$0;
    /**
     * Written by the callback or by the catch below; read only after the wait ends to choose the
     * result.
     */
    Exception error = null;
    // Set from the server callback thread, polled from doInBackground.
    private volatile boolean finished = false;

    public TripType$1(TripType type, VelrifenCloud.OperationListener callback) {
        this.this$0 = type;
        this.val$callback = callback;
    }

    @Override
    public Void doInBackground(Void... params) {
        try {
            ServerManager.getClient(this.this$0.appContext).invokeCore("Gps/GetGpsCoords", new Gson().toJsonTree(new MultiGpsRequest(this.this$0.guid)), "POST", null, 0, System.currentTimeMillis() + "", new TripType$1$1(this));
            // Polls every 100 ms with no time limit, so the loop ends only when the callback sets
            // finished; interrupts are logged and the loop goes on.
            while (!this.finished) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ex) {
                    Timberish.d(ex, false);
                }
            }
        } catch (Exception e) {
            LoggerManagerKt.log(e);
            this.error = e;
            LoggerManagerKt.sendOneLog(150, "Crash in downloadmap?");
        }
        if (this.error != null) {
            this.val$callback.onCompleted(false, ServerManager.getErrorType(this.this$0.appContext, this.error));
        } else {
            this.val$callback.onCompleted(true, -1);
        }
        return null;
    }

    public static boolean setFinished(TripType$1 task, boolean finished) {
        task.finished = finished;
        return finished;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
