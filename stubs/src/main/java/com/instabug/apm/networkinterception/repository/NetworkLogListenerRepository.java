package com.instabug.apm.networkinterception.repository;

import com.instabug.library.logging.listeners.networklogs.NetworkLogListener;

/** Stand-in for the reporting SDK's holder of the network log listener contract (SDK release not served). */
public interface NetworkLogListenerRepository {

    NetworkLogListener getListener();

    void setListener(NetworkLogListener listener);
}
