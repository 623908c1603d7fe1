package com.instabug.library.internal.storage.cache;

import org.json.JSONException;

/** Stand-in for the reporting SDK's JSON-cacheable model contract (SDK release not served). */
public interface Cacheable {

    String toJson() throws JSONException;

    void fromJson(String json) throws JSONException;
}
