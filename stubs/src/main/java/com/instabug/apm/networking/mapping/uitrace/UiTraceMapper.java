package com.instabug.apm.networking.mapping.uitrace;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

/** Stand-in for the reporting SDK's APM screen trace mapper contract (SDK release not served). */
public interface UiTraceMapper {
    JSONArray toJsonArray(List uiTraces) throws JSONException;
}
