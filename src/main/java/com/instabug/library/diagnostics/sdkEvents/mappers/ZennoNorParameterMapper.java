/*
 * Builds the request parameter that carries stored event counts. buildEventsJson reads events from
 * a new cache only when the feature is enabled and keeps positive counts. toRequestParameter wraps
 * the result, substituting an empty array and setting a flag when nothing was found.
 */
package com.instabug.library.diagnostics.sdkEvents.mappers;

import com.instabug.library.diagnostics.mappers.DiagnosticsMapper;
import com.instabug.library.diagnostics.sdkEvents.di.ZennoNorDependencies;
import com.instabug.library.diagnostics.sdkEvents.cache.ZennoNorCache;
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventCount;
import com.instabug.library.networkv2.request.RequestParameter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

public final class ZennoNorParameterMapper implements DiagnosticsMapper {

    public static JSONArray buildEventsJson() throws JSONException {
        ZennoNorDependencies instance = ZennoNorDependencies.instance;
        ZennoNorCache cache = instance.createCache();
        // The cache is created before the feature check, but events are read only when the feature
        // is enabled. When it is disabled, the result is null, the same as an empty store.
        if (!instance.createConfigurations().isEnabled()) {
            return null;
        }
        List<SdkEventCount> events = cache.getEvents();
        if (events == null || events.isEmpty()) {
            return null;
        }
        // Counts of zero or below are skipped. If every count is skipped, an empty array is
        // returned rather than null, so the flag below stays false.
        List<SdkEventCount> countedEvents = new ArrayList<>();
        for (SdkEventCount e : events) {
            if (e.count > 0) {
                countedEvents.add(e);
            }
        }
        return ZennoNorJsonMapper.toJsonArray(countedEvents);
    }

    @NotNull
    @Override
    public Pair<RequestParameter<?>, Boolean> toRequestParameter() throws JSONException {
        synchronized ("sdk_events") {
            JSONArray jsonArray = buildEventsJson();
            RequestParameter<?> parameter = new RequestParameter<>(
                    "sdk_events",
                    jsonArray != null
                            ? jsonArray
                            : new JSONArray());
            // The flag is true only when buildEventsJson returned null, meaning the feature is off
            // or there are no events.
            return new Pair<>(parameter, jsonArray == null);
        }

    }
}
