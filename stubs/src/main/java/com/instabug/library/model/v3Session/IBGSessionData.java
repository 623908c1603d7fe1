package com.instabug.library.model.v3Session;

import org.json.JSONObject;

/** Stand-in for the reporting SDK's per-feature piece of a session's data: a key and its JSON (SDK release not served). */
public final class IBGSessionData {

    public final String key;
    public final JSONObject data;

    public IBGSessionData(String key, JSONObject data) {
        this.key = key;
        this.data = data;
    }
}
