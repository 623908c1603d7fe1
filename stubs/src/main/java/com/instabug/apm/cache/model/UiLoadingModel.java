package com.instabug.apm.cache.model;

import java.util.Map;

/** Stand-in for the reporting SDK's APM screen-loading record (SDK release not served). */
public class UiLoadingModel {

    public long dmus;
    public long st;
    public String statusDescription;
    public Map<String, Object> customStages;
}
