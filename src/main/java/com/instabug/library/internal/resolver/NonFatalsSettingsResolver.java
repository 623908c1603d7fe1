/*
 * Keeps the non-fatals settings in a lazily created shared instance backed by JSON persisted
 * through SettingsManager. setSettings writes the parsed settings to memory and to storage, or
 * clears both on null. getSettings parses the stored JSON again on every call. It keeps the
 * in-memory copy when nothing is stored or when parsing fails.
 */
package com.instabug.library.internal.resolver;

import androidx.annotation.Nullable;

import com.instabug.library.diagnostics.nonfatals.settings.NonFatalsSettings;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class NonFatalsSettingsResolver {

    public static NonFatalsSettingsResolver instance;

    public volatile NonFatalsSettings settings;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized NonFatalsSettingsResolver getInstance() {
        if (instance == null) {
            instance = new NonFatalsSettingsResolver();
        }
        return instance;
    }

    public void setSettings(@Nullable JSONObject settings) throws JSONException {
        if (settings == null) {
            this.settings = null;
            SettingsManager.getInstance().setNonFatalsFeatureSettings(null);
        } else {
            NonFatalsSettings tempSettings = new NonFatalsSettings();
            tempSettings.fromJsonObject(settings);
            this.settings = tempSettings;
            //persist the settings so getSettings() can reload them
            SettingsManager.getInstance().setNonFatalsFeatureSettings(settings.toString());
        }
    }

    @Nullable
    public NonFatalsSettings getSettings() {
        // Because the stored JSON is reloaded on each call, it wins over the in-memory field. A
        // parse error is logged, and the last held settings, possibly null, are returned.
        try {
            String settingsJson = SettingsManager.getInstance().getNonFatalsFeatureSettings();
            if (settingsJson != null) {
                NonFatalsSettings tempNonFatalsSettings = new NonFatalsSettings();
                tempNonFatalsSettings.fromJson(settingsJson);
                settings = tempNonFatalsSettings;
            }
        } catch (Exception e) {
            InstabugSDKLogger.e("IBG-Core", "Something went wrong while getting NonFatals settings", e);
        }
        return settings;
    }
}
