package com.velrifen.core.objects;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.velrifen.core.logger.LoggerManagerKt;

import app.support2.BuildFlags;

/**
 * Utility class that can be used to detect thread locks
 * Timeout specified in milliseconds
 */
public class ThreadLockWatchdog {
    /**
     * Shared by all instances and bound to the main looper, so the timeout report runs on the main
     * thread and waits for that thread to be free.
     */
    private static Handler handler;
    private Runnable watchdogTask;
    private boolean armed = false;
    private long timeoutMillis;
    private long startedAt;

    /**
     * Create a new ThreadLockWatchdog specifying timeout time
     *
     * @param timeoutMillis The timeout time to wait for elapse
     */
    public ThreadLockWatchdog(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Start the watchdog
     *
     * @param context The context to use
     */
    public void start(final Context context) {
        // While disabled, both start and stop do nothing.
        if(BuildFlags.disabled) {
            return;
        }

        startedAt = SystemClock.uptimeMillis();

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        // Created once, capturing the context of the first start; contexts passed to later starts
        // are not used by the report.
        if (watchdogTask == null) {
            watchdogTask = new Runnable() {
                @Override
                public void run() {
                    LoggerManagerKt.logAllThreadStackTraces();
                    LoggerManagerKt.sendOneLog(context, 71, "Thread is locked for at least " + timeoutMillis / 1000 + "secs, upTime spent: " + (SystemClock.uptimeMillis() - startedAt) / 1000);
                    // Disarming after firing lets the next start schedule a new check.
                    armed = false;
                }
            };
        }

        // Launch watchdog task if we're not already armed
        if (!armed) {
            armed = true;
            handler.postDelayed(watchdogTask, timeoutMillis);
        }
    }

    /**
     * Stop the watchdog
     */
    public void stop() {
        if (BuildFlags.disabled) {
            return;
        }

        // Requires that start has run at least once in the process, since the shared handler is
        // created there.
        armed = false;
        handler.removeCallbacks(watchdogTask);
    }
}
