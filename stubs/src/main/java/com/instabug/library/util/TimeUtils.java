package com.instabug.library.util;

/** Stand-in for the reporting SDK's clock helper (SDK release not served). */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
