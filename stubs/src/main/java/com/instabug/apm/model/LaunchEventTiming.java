package com.instabug.apm.model;

/** Stand-in for the reporting SDK's APM timing of one launch event (SDK release not served). */
public class LaunchEventTiming {

    /** Start, relative to the launch's start. */
    public long startOffset;
    public long startTime;
    public long endTime;
}
