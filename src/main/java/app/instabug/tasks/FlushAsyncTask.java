package app.instabug.tasks;

import android.os.AsyncTask;

import activity.AndroidSensorsManager;
import buffer.AccelBuffer;

/**
 * Writes one filled sample buffer of AndroidSensorsManager out on a background thread
 * (flushData with waitOnLockToFlush).
 */
public final class FlushAsyncTask extends AsyncTask<Void, Void, Void> {
    private final AndroidSensorsManager manager;
    private final AccelBuffer buffer;
    private final long[] window;

    public FlushAsyncTask(AndroidSensorsManager manager, AccelBuffer buffer, long[] window) {
        this.manager = manager;
        this.buffer = buffer;
        this.window = window;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        manager.flushDataToDisk(buffer, window);
        return null;
    }
}
