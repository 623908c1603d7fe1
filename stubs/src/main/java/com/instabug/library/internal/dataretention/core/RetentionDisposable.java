package com.instabug.library.internal.dataretention.core;

/** Stand-in for the reporting SDK's data-retention cleanup task (SDK release not served). */
public interface RetentionDisposable {
    void dispose();
}
