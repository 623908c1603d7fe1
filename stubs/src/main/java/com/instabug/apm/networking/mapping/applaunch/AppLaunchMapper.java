package com.instabug.apm.networking.mapping.applaunch;

import com.instabug.apm.cache.model.AppLaunchSpan;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

/** Stand-in for the reporting SDK's APM app launch mapper contract (SDK release not served). */
public interface AppLaunchMapper {
    JSONArray toJsonArray(List<AppLaunchSpan> appLaunches) throws JSONException;
}
