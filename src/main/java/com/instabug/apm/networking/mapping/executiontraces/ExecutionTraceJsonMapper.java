/*
 * Serializes execution traces into a JSON array, one object per trace in list order, with name,
 * start, duration, optional attributes and the background flag.
 */
package com.instabug.apm.networking.mapping.executiontraces;

import android.annotation.SuppressLint;

import com.instabug.apm.cache.model.ExecutionTrace2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
public final class ExecutionTraceJsonMapper implements ExecutionTraceMapper {

    @Override
    public final JSONArray toJsonArray(List<ExecutionTrace2> executionTraces) throws JSONException {
        JSONArray jsonArray = new JSONArray();

        for (ExecutionTrace2 trace : executionTraces) {
            jsonArray.put(toJson(trace));
        }

        return jsonArray;
    }

    public final JSONObject toJson(ExecutionTrace2 executionTrace2) throws JSONException {
        JSONObject jsonObj = new JSONObject();

        jsonObj.put("n", executionTrace2.name);
        jsonObj.put("st", executionTrace2.startTime);
        jsonObj.put("dmus", executionTrace2.duration);
        if (executionTrace2.attributes != null && executionTrace2.attributes.size() > 0) {
            // The attribute map is wrapped in a JSON object, and the "att" key is left out when
            // the map is null or empty.
            jsonObj.put("att", new JSONObject(executionTrace2.attributes));
        }
        // The background flag is written for every trace.
        jsonObj.put("bg", executionTrace2.background);

        return jsonObj;
    }
}
