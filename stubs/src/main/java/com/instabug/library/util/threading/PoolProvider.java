/*
 * Runs I/O tasks on one cached thread pool and main-thread tasks through the main looper.
 */
package com.instabug.library.util.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the reporting SDK's thread pools (SDK release not served). */
public final class PoolProvider {

    private static final ExecutorService IO = Executors.newCachedThreadPool();

    private PoolProvider() {
    }

    public static void postIOTask(Runnable task) {
        IO.execute(task);
    }

    public static void postMainThreadTask(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
