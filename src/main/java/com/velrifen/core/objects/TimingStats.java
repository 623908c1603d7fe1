/*
 * Measures durations between named checkpoints and logs them as one line. Each mark closes the
 * interval since the previous mark and stores it under "previous->current" in an insertion-ordered
 * map. formatTimings sums and prints that map, adding screen state, and at most once per 15
 * minutes optional battery and network details, when a Context is given. Instances are normally
 * shared per prefix through a static map and created through the ItemFactory registry. ignoreMode
 * or the disableTimings build flag turns marks into no-ops.
 */
package com.velrifen.core.objects;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.text.format.DateUtils;

import com.velrifen.core.logger.LoggerManagerKt;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NonNls;

import activity.ScreenChangeManager;
import app.support2.AppState;
import app.support2.AppUtils;
import app.support2.BuildFlags;
import app.support2.PreferencesProvider;

public class TimingStats {
    private boolean ignoreMode;
    private long startTime;
    private String prefix;
    /**
     * Insertion-ordered, so output lists intervals in the order they were first recorded; a
     * repeated key keeps its first position and takes the new value.
     */
    private LinkedHashMap<String, Long> timings;
    private String currentLabel;
    /**
     * Guards writes in addTiming and the iteration in formatTimings.
     */
    private final Object lock;
    /**
     * Cache of shared instances keyed by prefix, created on the first lookup.
     */
    static private HashMap<String, TimingStats> instances;
    private static ItemFactory registry = new ItemFactory();

    @Deprecated
    public TimingStats(@NonNls String prefix) {
        this(prefix, false);
    }

    /**
     * Returns the cached instance for prefix, or creates one with ignoreMode false.
     */
    public static TimingStats getInstance(String prefix) {
        return getInstanceWithLogging(prefix,false);
    }

    public static TimingStats getRegisteredInstance(String prefix, boolean ignoreMode) {
        return registry.create(prefix, ignoreMode);
    }

    @Deprecated
    public TimingStats(String prefix, boolean ignoreMode) {
        this.timings = new LinkedHashMap<>();
        this.prefix = prefix;
        currentLabel = null;
        lock = new Object();
        this.ignoreMode = ignoreMode;
    }

    public static TimingStats getInstanceWithLogging(String prefix, boolean clear) {
        return getInstanceWithReset(prefix, false, clear);
    }

    /**
     * The first mark only records a label and a start time; each later mark stores the elapsed
     * time under both labels. For example, mark("load") at 1000 ms followed by mark("parse") at
     * 1040 ms stores load->parse = 40.
     */
    public TimingStats mark(@NonNls String label, boolean withLogFile) {
        if (BuildFlags.disableTimings || ignoreMode) {
            return this;
        }
        if (currentLabel == null) {
            currentLabel = label;
            startTime = System.currentTimeMillis();
        } else {
            long currentTime = System.currentTimeMillis();
            addTiming(currentLabel + "->" + label, currentTime - startTime);
            currentLabel = label;
            startTime = System.currentTimeMillis();
        }
        if (withLogFile)
            LoggerManagerKt.log(AppState.INSTANCE.context, "TimingStats", prefix + label);

        return this;
    }

    /**
     * A cached instance is returned as is when clear is false, so ignoreMode only applies when a
     * new instance is created; clear set to true always replaces the cached one.
     */
    public static TimingStats getInstanceWithReset(String prefix, boolean ignoreMode, boolean clear) {
        TimingStats timingInstance;
        if (instances == null) {
            instances = new HashMap<>();
        }

        if (instances.containsKey(prefix) && !clear) {
            timingInstance = instances.get(prefix);
        } else {
            timingInstance = getRegisteredInstance(prefix, ignoreMode);
            instances.put(prefix, timingInstance);
        }

        return timingInstance;
    }


    // True at most once every 15 minutes; stores the sampling time when it is.
    private boolean shouldSampleBattery(Context context) {
        // Last sampling time in epoch milliseconds, 0 if never sampled, so the first call always
        // samples.
        long batteryTimeStamp = PreferencesProvider.getPreferences(context).getLong("timingsStats.batteryTs", 0);
        if (System.currentTimeMillis() - batteryTimeStamp > DateUtils.MINUTE_IN_MILLIS * 15) {
            // commit writes synchronously, so the timestamp is stored before true is returned.
            PreferencesProvider.getPreferences(context).edit().putLong("timingsStats.batteryTs", System.currentTimeMillis()).commit();
            return true;
        }
        return false;
    }

    /**
     * Iterates without taking the lock, so a concurrent addTiming can raise
     * ConcurrentModificationException, which is reported as -1.
     */
    public long getTotalElapsed() {
        long currentSum = 0;
        try {
            for (Map.Entry<String, Long> timing : timings.entrySet())
                currentSum += timing.getValue();
        } catch (ConcurrentModificationException e) {
            return -1;
        }
        return currentSum;
    }

    /**
     * Skipped in ignore mode; afterwards the next mark starts a new chain instead of measuring
     * from the last label.
     */
    public TimingStats reset() {
        if (ignoreMode) return this;
        timings.clear();

        currentLabel = null;
        startTime = 0;

        return this;
    }

    public TimingStats markSilently(@NonNls String label) {
        return mark(label, false);
    }

    /**
     * Uses the number's decimal text as the label, so 3 becomes "3".
     */
    public TimingStats markIndex(int t) {
        return markSilently("" + t);
    }

    public void addTiming(String description, long value) {
        synchronized (lock) {
            timings.put(description, value);
        }
    }

    public void logTimings(boolean hideSmall) {
        logTimingsDetailed(null, null, hideSmall, false, null, false, false);
    }

    public void logTimingsWithContext(boolean hideSmall, boolean logToContext, Context context) {
        logTimingsDetailed(null, prefix, hideSmall, logToContext, context, false, false);
    }

    /**
     * logToContext only decides whether the logger receives the context; formatTimings gets the
     * context either way.
     */
    public void logTimingsDetailed(@NonNls String header, @NonNls String position, boolean hideSmall, boolean logToContext, Context context, boolean withSerializeCount, boolean withBatteryInfo) {
        String s1 = formatTimings(position, hideSmall, context, withSerializeCount, withBatteryInfo);
        LoggerManagerKt.log(logToContext ? context : null, "TimingStats", s1 + "<br/>", header);
    }

    /**
     * Sums every interval, but with hideSmall it lists only those of 5 ms or more. For example,
     * a->b = 3 and b->c = 12 give "total: 15ms" and "timings 12(b->c) ". Any exception is logged
     * and replaced by a fixed message.
     */
    public String formatTimings(@NonNls String position, boolean hideSmall, Context context, boolean withSerializeCount, boolean withBatteryInfo) {
        try {
            if (ignoreMode) return "timingStats in ignore mode, " + position;
            long currentSum = 0;
            synchronized (lock) {
                StringBuilder result = new StringBuilder();
                result.append("timings ");
                for (Map.Entry<String, Long> timing : timings.entrySet()) {
                    currentSum += timing.getValue();
                    if (!hideSmall || timing.getValue() >= 5) {
                        result.append(timing.getValue()).append("(").append(timing.getKey()).append(") ");
                    }
                }

                String resultAsString = result.toString();
                String print = (prefix + ", " + position + ", total: " + currentSum + "ms, " + resultAsString);
                if (context != null) {
                    // The 15-minute check runs and stores a new timestamp even when neither extra
                    // is requested, so at most one call per window can append battery or serialize
                    // details.
                    if (shouldSampleBattery(context)) {
                        if (withBatteryInfo) {
                            print = print + ", batteryLevel: " + getBatteryLevel(context) + ", isOnline: " + AppUtils.isNetworkConnected(context);
                        }

                        if (withSerializeCount) {
                            print = print + ", " + (String) null;
                        }
                    } else {
                        if (BuildFlags.verboseTimings) {
                            print = print + ", " + (String) null;
                        }
                    }

                    // Screen interactivity and keyguard state are appended whenever a context is
                    // given.
                    print = print + ", screen: " + ScreenChangeManager.isScreenInteractive(context) + ", " + ScreenChangeManager.isKeyguardLocked(context);
                }

                return print;

            }
        } catch (Exception e) {
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendOneLog(context, "TimingStats", "exception getPrint");

        }
        return "exception was thrown";
    }

    public void logSummary() {
        logTimings(false);
    }


    /**
     * Reads the sticky ACTION_BATTERY_CHANGED broadcast by registering a null receiver; level 45
     * with scale 100 gives 45.0. Returns -10 when no such broadcast is available.
     */
    public float getBatteryLevel(Context context) {
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryIntent != null) {
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            return ((float) level / (float) scale) * 100.0f;
        }
        return -10f;
    }

}
