/*
 * Sends APM log messages to logcat, gated by the log level in the configuration, and to the SDK
 * logger. The level methods map error to 1, warn to 2, info to 3, debug to 4 and verbose to 5, so
 * with a configured level of 3 only error, warn and info reach logcat. The combined methods pair a
 * gated logcat write with an SDK log write that has no level check.
 */
package com.instabug.apm.logger.internal;

import android.util.Log;

import androidx.annotation.NonNull;

import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.library.util.InstabugSDKLogger;

import app.json.Helpers;

public final class ApmLogger {

    public final ApmConfiguration configuration;
    private static final String TAG = "IBG-APM";

    // A configured level of 0 disables logcat output; higher levels let more verbose messages through.
    public final boolean isLevelEnabled(int level) {
        // The level is read from the configuration on every call, so a changed setting applies to
        // the next message.
        int logLevel = configuration.getLogLevel();
        return logLevel != 0 && level <= logLevel;
    }

    public final void debug(String msg) {
        if (isLevelEnabled(4)) {
            Log.d(TAG, msg);
        }
    }

    public final void verbose(String msg) {
        if (isLevelEnabled(5)) {
            Log.v(TAG, msg);
        }
    }

    public final void info(String msg) {
        if (isLevelEnabled(3)) {
            Log.i(TAG, msg);
        }
    }

    public final void warn(String msg) {
        if (isLevelEnabled(2)) {
            Log.w(TAG, msg);
        }
    }

    public final void error(String msg, Throwable th) {
        if (isLevelEnabled(1)) {
            Log.e(TAG, msg, th);
        }
    }

    public final void errorOnly(String message) {
        if (isLevelEnabled(1)) {
            Log.e(TAG, message);
        }
    }

    // SDK log only, no logcat
    public final void sdkInfo(@NonNull String message) {
        // Runs whatever the configured level is.
        InstabugSDKLogger.p(TAG, message);
    }

    public final void sdkError(@NonNull String message, Throwable th) {
        InstabugSDKLogger.e(TAG, message, th);
    }

    public final void verboseAndSdk(@NonNull String message) {
        verbose(message);
        sdkInfo(message);
    }

    public final void debugAndSdk(@NonNull String message) {
        debug(message);
        sdkInfo(message);
    }

    public final void infoAndSdk(@NonNull String message) {
        info(message);
        sdkInfo(message);
    }

    public final void warnAndSdk(@NonNull String message) {
        warn(message);
        sdkInfo(message);
    }

    /**
     * Unlike the other combined methods, this one passes the throwable to the SDK log through
     * sdkError instead of sdkInfo.
     */
    public final void errorAndSdk(@NonNull String message, @NonNull Throwable throwable) {
        error(message, throwable);
        sdkError(message, throwable);
    }

    /** Writes to logcat at error level when enabled, and always to the SDK log. */
    public final void errorToSdk(@NonNull String message) {
        errorOnly(message);
        sdkInfo(message);
    }

    /** Writes the message followed by its cause to logcat at error level when enabled, and always to the SDK log. */
    public final void errorWithCause(@NonNull String message, @NonNull Throwable cause) {
        // The SDK log gets the message, ". " and the cause's toString.
        errorOnly(Helpers.buildPair(message, ". ").append(cause.toString()).toString());
        sdkInfo(message + ". " + cause.toString());
    }

    public ApmLogger(@NonNull ApmConfiguration configuration) {
        this.configuration = configuration;
    }
}
