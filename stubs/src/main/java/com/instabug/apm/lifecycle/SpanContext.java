package com.instabug.apm.lifecycle;

import com.instabug.apm.model.LaunchEventTiming;
import com.instabug.apm.model.LaunchEventType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** Stand-in for the reporting SDK's APM launch timings collected for one span (SDK release not served). */
public class SpanContext {

    public final List<Pair<LaunchEventType, LaunchEventTiming>> timingPairs = new ArrayList<>();
    /** Whether end-of-app-launch timing is on. */
    public boolean ealEnabled;
}
