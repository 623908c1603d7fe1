package com.instabug.apm.model;

/** Stand-in for the reporting SDK's APM app launch events (SDK release not served). */
public enum LaunchEventType {
    APP_CREATION,
    ACTIVITY_CREATION,
    ACTIVITY_START
}
