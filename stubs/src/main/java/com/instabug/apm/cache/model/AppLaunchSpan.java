package com.instabug.apm.cache.model;

import java.util.Map;

/** Stand-in for the reporting SDK's APM app launch record (SDK release not served). */
public class AppLaunchSpan {

    public String name;
    /** "cold", "warm" or "hot". */
    public String type;
    public long startTime;
    public long duration;
    public Map<String, String> stages;
}
