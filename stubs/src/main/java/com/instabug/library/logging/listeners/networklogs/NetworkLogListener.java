package com.instabug.library.logging.listeners.networklogs;

/** Stand-in for the reporting SDK's app-supplied network log listener (SDK release not served). */
public interface NetworkLogListener {
}
