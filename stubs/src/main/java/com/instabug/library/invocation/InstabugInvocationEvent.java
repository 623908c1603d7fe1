package com.instabug.library.invocation;

/** Stand-in for the reporting SDK's ways to open reporting (SDK release not served). */
public enum InstabugInvocationEvent {
    NONE,
    SHAKE,
    FLOATING_BUTTON,
    SCREENSHOT,
    TWO_FINGER_SWIPE_LEFT
}
