/*
 * Serializes launch spans into the JSON array sent to the server, one object per span in list
 * order. Each object carries the type, start, duration and name, plus a nested stage object when
 * stages exist.
 */
package com.instabug.apm.networking.mapping.applaunch;

import android.annotation.SuppressLint;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.instabug.apm.cache.model.AppLaunchSpan;

@SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
public final class AppLaunchJsonMapper implements AppLaunchMapper {

    @Override
    public final JSONArray toJsonArray(List<AppLaunchSpan> appLaunches) throws JSONException {
        JSONArray jsonArray = new JSONArray();

        // A null list throws a NullPointerException here, and any JSONException from a span stops
        // the whole array.
        for (AppLaunchSpan span : appLaunches) {
            jsonArray.put(toJson(span));
        }

        return jsonArray;
    }

    public final JSONObject toJson(AppLaunchSpan applaunch) throws JSONException {
        JSONObject jsonObject = new JSONObject();

        // Type ("hot", "warm", "cold").
        jsonObject.put("t", applaunch.type);
        jsonObject.put("st", applaunch.startTime);
        jsonObject.put("dmus", applaunch.duration);
        jsonObject.put("sn", applaunch.name);

        Map<String, String> attributes = applaunch.stages;
        // A null or empty stage map leaves the "stgs" key out entirely.
        if (attributes != null && attributes.size() > 0) {
            JSONObject jsonAttrs = new JSONObject();
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                String value = entry.getValue();
                String key = entry.getKey();
                try {
                    // Numeric strings are sent as JSON numbers, so "600" becomes 600; any value
                    // that fails to parse is kept as a string.
                    jsonAttrs.put(key, Long.parseLong(value));
                } catch (NumberFormatException ignore) {
                    jsonAttrs.put(key, value);
                }
            }
            jsonObject.put("stgs", jsonAttrs);
        }

        return jsonObject;
    }

}
