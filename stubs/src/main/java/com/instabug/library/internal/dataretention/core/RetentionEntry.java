package com.instabug.library.internal.dataretention.core;

/** Stand-in for the reporting SDK's retention entry: something kept under a policy (SDK release not served). */
public abstract class RetentionEntry {
    public abstract RetentionPolicy2 getPolicy();
}
