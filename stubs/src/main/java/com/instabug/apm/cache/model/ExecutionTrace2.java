package com.instabug.apm.cache.model;

import java.util.Map;

/** Stand-in for the reporting SDK's APM custom execution trace record (SDK release not served). */
public class ExecutionTrace2 {

    public String name;
    public long startTime;
    public long duration;
    public Map<String, String> attributes;
    public boolean background;
}
