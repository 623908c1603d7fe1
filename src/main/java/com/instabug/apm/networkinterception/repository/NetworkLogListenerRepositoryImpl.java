/*
 * Stores the single network log listener; setting a new one replaces the old, and null clears it.
 */
package com.instabug.apm.networkinterception.repository;

import com.instabug.library.logging.listeners.networklogs.NetworkLogListener;

import org.jetbrains.annotations.Nullable;

public final class NetworkLogListenerRepositoryImpl implements NetworkLogListenerRepository {
    /**
     * Volatile so that a listener set on one thread is seen by other threads that later read it.
     */
    @Nullable
    public volatile NetworkLogListener listener;

    @Override
    @Nullable
    public final NetworkLogListener getListener() {
        return listener;
    }

    @Override
    public final void setListener(@Nullable NetworkLogListener nlListener) {
        listener = nlListener;
    }
}
