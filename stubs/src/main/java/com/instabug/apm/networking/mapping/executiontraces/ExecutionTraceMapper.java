package com.instabug.apm.networking.mapping.executiontraces;

import com.instabug.apm.cache.model.ExecutionTrace2;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

/** Stand-in for the reporting SDK's APM execution trace mapper contract (SDK release not served). */
public interface ExecutionTraceMapper {
    JSONArray toJsonArray(List<ExecutionTrace2> executionTraces) throws JSONException;
}
