package com.instabug.apm.cache.model;

/** Stand-in for the reporting SDK's APM screen trace record (SDK release not served). */
public class UiTraceModel {

    public String screenName;
    public long dmus;
    public long lastFrozenFrameDuration = -1;
    public long lastSlowFrameDuration = -1;
    public long ud;
    public long st;
    public Object renderingReport;
    public int batteryLevel = -1;
    public String connectionType;
    public String carrierName;
    public String locale;
    public String mappedName;
    public Boolean isPasswordSecured;
    public UiLoadingModel uiLoadingModel;
}
