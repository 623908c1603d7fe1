/*
 * Wraps the thread that crashed and serializes it to JSON through ThreadJsonParser.
 */
package com.instabug.commons.threading;

import com.instabug.commons.logging.ResultLogging;

import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class CrashingThreadData extends ThreadDataBase.Data {
    public final Thread thread;

    public CrashingThreadData(@NotNull Thread thread) {
        super(null);
        this.thread = thread;
    }

    @NotNull
    @Override
    public final JSONObject toJson() {
        JSONObject fallback = new JSONObject();
        Object result;
        // Any Throwable thrown while parsing is captured as a failed Result instead of
        // propagating. That Result is then passed to ResultLogging.getOrLog together with the
        // empty fallback object and a failure message.
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ThreadJsonParser.parse(thread));
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(throwable));
        }
        return (JSONObject) ResultLogging.getOrLog(result, fallback, "Failed parsing crashing thread", false, 4, null);
    }
}
