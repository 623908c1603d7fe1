package com.instabug.apm.lifecycle;

import com.instabug.apm.cache.model.AppLaunchSpan;

/** Stand-in for the reporting SDK's APM launch span builder contract (SDK release not served). */
public interface SpanBuilder {
    AppLaunchSpan buildSpan(String name, String type, SpanContext ctx);
}
