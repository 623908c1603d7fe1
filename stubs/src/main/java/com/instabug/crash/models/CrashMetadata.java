package com.instabug.crash.models;

import java.util.Map;

/** Stand-in for the reporting SDK's summary of a sent crash or ANR (SDK release not served). */
public final class CrashMetadata {

    public final String id;
    public final String errorType;
    public final String handled;
    public final String message;
    public final Map<String, String> state;

    public CrashMetadata(String id, String errorType, String handled, String message, Map<String, String> state) {
        this.id = id;
        this.errorType = errorType;
        this.handled = handled;
        this.message = message;
        this.state = state;
    }
}
