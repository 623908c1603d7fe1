/*
 * Converts event counts to and from JSON arrays of objects with "key" and "count" fields. When
 * reading, entries with a blank key or a non-positive count are skipped.
 */
package com.instabug.library.diagnostics.sdkEvents.mappers;

import com.instabug.library.diagnostics.sdkEvents.models.SdkEventCount;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ZennoNorJsonMapper {

    @NotNull
    public static JSONArray toJsonArray(@NotNull List<SdkEventCount> eventCounts) throws JSONException {
        // Writes every event as given, with no filtering, so key "a" with count 2 becomes
        // {"key":"a","count":2}.
        JSONArray jsonArray = new JSONArray();
        for (SdkEventCount eventCount : eventCounts) {
            JSONObject eventJson = new JSONObject();
            eventJson.put("key", eventCount.key);
            eventJson.put("count", eventCount.count);
            jsonArray.put(eventJson);
        }
        return jsonArray;
    }

    @NotNull
    public static List<SdkEventCount> fromJsonArray(@Nullable JSONArray jsonArray) throws JSONException {
        List<SdkEventCount> eventCounts = new ArrayList<>();
        if (jsonArray != null) {
            // getJSONObject throws JSONException when an element is not an object, which ends the
            // whole parse instead of skipping that element.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject eventJson = jsonArray.getJSONObject(i);
                // Missing fields default to "" and 0, so such entries fail the check below. For
                // example, {"key":"a"} yields count 0 and is dropped.
                SdkEventCount eventCount = eventJson != null
                        ? new SdkEventCount(
                                    eventJson.optString("key", ""),
                                    eventJson.optInt("count", 0)
                            )
                        : null;
                // drop invalid entries
                if (eventCount != null && (StringsKt.isBlank(eventCount.key) || eventCount.count <= 0)) {
                    eventCount = null;
                }
                if (eventCount != null) {
                    eventCounts.add(eventCount);
                }
            }
        }
        return eventCounts;
    }
}
