/*
 * Both entry points queue the same nonfatal record: the throwable's string form, the message and
 * the level.
 */
package com.instabug.library.diagnostics.nonfatals;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.instabug.ReportingBackend;

/** Stand-in for the reporting SDK's non-fatal reporter (SDK release not served): queues the report. */
public final class NonFatalReporter {

    private NonFatalReporter() {
    }

    public static void reportNonFatal(Throwable throwable, String message, int level) {
        report(throwable, message, level);
    }

    public static void report(Throwable throwable, String message, int level) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("exception", String.valueOf(throwable));
        fields.put("message", message);
        fields.put("level", level);
        ReportingBackend.queue("nonfatal", fields);
    }
}
