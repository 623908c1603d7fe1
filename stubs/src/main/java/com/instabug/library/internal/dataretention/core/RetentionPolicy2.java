package com.instabug.library.internal.dataretention.core;

/**
 * Stand-in for the reporting SDK's retention policy (SDK release not served): either everything
 * goes, or what is older than the allowed age.
 */
public final class RetentionPolicy2 {

    private final boolean deleteAll;
    private final long maxAgeAllowed;

    public RetentionPolicy2(boolean deleteAll, long maxAgeAllowed) {
        this.deleteAll = deleteAll;
        this.maxAgeAllowed = maxAgeAllowed;
    }

    public boolean shouldDeleteAll() {
        return deleteAll;
    }

    public long getMaxAgeAllowed() {
        return maxAgeAllowed;
    }
}
