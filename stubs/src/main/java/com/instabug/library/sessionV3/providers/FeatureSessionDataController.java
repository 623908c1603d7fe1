package com.instabug.library.sessionV3.providers;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

/** Stand-in for the reporting SDK's contract of a feature that adds data to sessions sent (SDK release not served). */
public interface FeatureSessionDataController {

    Map collectSessionsData(List sessionIdList) throws JSONException;

    void dropSessionData(List sessionIdList);
}
