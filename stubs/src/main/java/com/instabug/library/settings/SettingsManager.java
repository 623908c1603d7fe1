package com.instabug.library.settings;

/**
 * Stand-in for the reporting SDK's settings (SDK release not served). Feature flags come from the
 * reporting back end, which the stand-in does not have: each flag keeps the caller's default.
 */
public final class SettingsManager {

    private static final SettingsManager INSTANCE = new SettingsManager();

    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public boolean isFeatureEnabled(String feature, boolean defaultValue) {
        return defaultValue;
    }
}
