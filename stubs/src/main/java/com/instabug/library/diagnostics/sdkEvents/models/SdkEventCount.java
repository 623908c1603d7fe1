package com.instabug.library.diagnostics.sdkEvents.models;

/** Stand-in for the reporting SDK's SDK-usage event counter (SDK release not served). */
public final class SdkEventCount {

    public final String key;
    public final int count;

    public SdkEventCount(String key, int count) {
        this.key = key;
        this.count = count;
    }

    @Override
    public String toString() {
        return "SdkEventCount(key=" + key + ", count=" + count + ")";
    }
}
