/*
 * Serializes the main looper's thread to JSON through ThreadJsonParser and exposes one shared
 * instance. Its toJson follows the same capture-and-fallback pattern as CrashingThreadData.
 */
package com.instabug.commons.threading;

import android.os.Looper;

import com.instabug.commons.logging.ResultLogging;

import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class MainThreadData extends ThreadDataBase.Data {
    @NotNull
    public static final MainThreadData INSTANCE = new MainThreadData();

    public MainThreadData() {
        super(null);
    }

    @NotNull
    @Override
    public final JSONObject toJson() {
        JSONObject fallback = new JSONObject();
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // The main thread is looked up on every call, so each toJson reflects its state at
            // that moment; a parsing failure becomes a failed Result handed to getOrLog with an
            // empty fallback.
            result = Result.constructor_impl(ThreadJsonParser.parse(Looper.getMainLooper().getThread()));
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(throwable));
        }
        return (JSONObject) ResultLogging.getOrLog(result, fallback, "Failed parsing main thread data", false, 4, null);
    }
}
