/*
 * Turns the launch-event timings collected in a span context into one launch span whose start,
 * duration and per-stage attributes depend on the launch type. buildSpan copies the timings into a
 * map keyed by event type, picks the start and end events for the type, and then fills the stage
 * attributes. activityCreationAttributes builds on activityStartAttributes, so each longer launch
 * type carries the keys of the shorter ones plus its own.
 */
package com.instabug.apm.lifecycle;

import java.util.HashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.instabug.apm.cache.model.AppLaunchSpan;
import com.instabug.apm.model.LaunchEventType;
import com.instabug.apm.model.LaunchEventTiming;

/**
 * Builds {@link AppLaunchSpan} models from the launch event timings held in a {@link SpanContext}.
 *
 * <p>Span types and the events they cover:
 * <ul>
 *   <li><b>hot</b>  – activity start</li>
 *   <li><b>warm</b> – activity creation → activity start</li>
 *   <li><b>cold</b> – app creation → activity start</li>
 * </ul>
 *
 * <p>No span is built when no activity start timing was collected.
 */
public final class AppLaunchSpanBuilder implements SpanBuilder {
    @Override
    @Nullable
    public final AppLaunchSpan buildSpan(@NotNull String name, @NotNull String type, @NotNull SpanContext ctx) {
        // Converts the context's (event type, timing) pairs into a lookup map; if one event type
        // appears twice, the later pair wins.
        Map<LaunchEventType, LaunchEventTiming> timings = MapsKt.toMap(ctx.timingPairs);
        // Activity start ends every span type, so without it no duration can be computed.
        if (timings.get(LaunchEventType.ACTIVITY_START) == null) {
            return null;
        }
        AppLaunchSpan span = new AppLaunchSpan();
        span.name = name;
        span.type = type;
        // Any type string other than the three cases returns a span with only name and type set,
        // leaving start, duration and stages at their defaults.
        switch (type) {
            case "hot":
                // Both ends are the same event, so the duration is that event's own length; for
                // example startTime 1000 and endTime 1600 give 600. The span's start takes the
                // event's startOffset, not its startTime.
                LaunchEventTiming hotStart = timings.get(LaunchEventType.ACTIVITY_START);
                LaunchEventTiming hotEnd = timings.get(LaunchEventType.ACTIVITY_START);
                if (hotStart != null && hotEnd != null) {
                    span.startTime = hotStart.startOffset;
                    span.duration = hotEnd.endTime - hotStart.startTime;
                }
                span.stages = activityStartAttributes(timings, ctx);
                break;
            case "warm":
                LaunchEventTiming warmStart = timings.get(LaunchEventType.ACTIVITY_CREATION);
                LaunchEventTiming warmEnd = timings.get(LaunchEventType.ACTIVITY_START);
                if (warmStart != null && warmEnd != null) {
                    span.startTime = warmStart.startOffset;
                    span.duration = warmEnd.endTime - warmStart.startTime;
                }
                span.stages = activityCreationAttributes(timings, ctx);
                break;
            case "cold":
                LaunchEventTiming coldStart = timings.get(LaunchEventType.APP_CREATION);
                LaunchEventTiming coldEnd = timings.get(LaunchEventType.ACTIVITY_START);
                // For example, app creation with startTime 200 and activity start with endTime 900
                // give a duration of 700.
                if (coldStart != null && coldEnd != null) {
                    span.startTime = coldStart.startOffset;
                    span.duration = coldEnd.endTime - coldStart.startTime;
                }
                // Cold stages are the warm stage map plus the app creation start offset and
                // length.
                HashMap<String, String> coldAttrs = activityCreationAttributes(timings, ctx);
                LaunchEventTiming coldAppCreation = timings.get(LaunchEventType.APP_CREATION);
                coldAttrs.put("ap_on_c_mus_st", String.valueOf(coldAppCreation != null ? coldAppCreation.startOffset : 0L));
                coldAttrs.put("ap_on_c_mus", String.valueOf(coldAppCreation != null ? coldAppCreation.endTime - coldAppCreation.startTime : 0L));
                span.stages = coldAttrs;
                break;
        }
        return span;
    }

    /**
     * A missing activity start timing yields "0" for both entries rather than omitting the keys.
     * When enabled, eal_mus is always written as "0".
     */
    public static HashMap<String, String> activityStartAttributes(Map<LaunchEventType, LaunchEventTiming> timings, SpanContext ctx) {
        HashMap<String, String> attrs = new HashMap<>();
        LaunchEventTiming start = timings.get(LaunchEventType.ACTIVITY_START);
        attrs.put("ac_on_st_mus_st", String.valueOf(start != null ? start.startOffset : 0L));
        attrs.put("ac_on_st_mus", String.valueOf(start != null ? start.endTime - start.startTime : 0L));
        if (ctx.ealEnabled) {
            attrs.put("eal_mus", "0");
        }
        return attrs;
    }

    public static HashMap<String, String> activityCreationAttributes(Map<LaunchEventType, LaunchEventTiming> timings, SpanContext ctx) {
        // Returns a new mutable map, which lets the cold case add its own keys to it.
        HashMap<String, String> attrs = activityStartAttributes(timings, ctx);
        LaunchEventTiming creation = timings.get(LaunchEventType.ACTIVITY_CREATION);
        attrs.put("ac_on_c_mus_st", String.valueOf(creation != null ? creation.startOffset : 0L));
        attrs.put("ac_on_c_mus", String.valueOf(creation != null ? creation.endTime - creation.startTime : 0L));
        return attrs;
    }
}
