package com.instabug.library.internal.dataretention.core;

import java.util.Collection;

/** Stand-in for the reporting SDK's source of retention entries (SDK release not served). */
public interface RetentionSource {
    Collection getRetentionEntries();
}
