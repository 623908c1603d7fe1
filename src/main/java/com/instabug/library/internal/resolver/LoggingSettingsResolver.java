/*
 * Holds the current logging settings in a lazily created shared instance and restores them at
 * construction from JSON persisted through SettingsManager. setSettings replaces the in-memory
 * settings, persists or clears the stored JSON, and passes the new level to onLogLevelChanged.
 * That call updates the logger's disk logging level. When the level is 0, it also queues a file
 * retention action on the orchestrator and runs it.
 */
package com.instabug.library.internal.resolver;

import androidx.annotation.Nullable;

import com.instabug.library.internal.dataretention.files.FileRetentionRule;
import com.instabug.library.internal.orchestrator.ActionsOrchestrator;
import com.instabug.library.internal.orchestrator.RetentionAction;
import com.instabug.library.model.LoggingSettings;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import locks.SettingsLock;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoggingSettingsResolver {

    public static LoggingSettingsResolver instance;

    public volatile LoggingSettings loggingSettings;

    /**
     * Any failure during construction, such as malformed stored JSON, is logged and leaves
     * loggingSettings null, so getSettings returns null until setSettings runs.
     */
    public LoggingSettingsResolver() {
        try {
            if (loggingSettings == null) {
                String settingsJson = SettingsManager.getInstance().getLoggingFeatureSettings();
                if (settingsJson != null) {
                    LoggingSettings tempLoggingSettings = new LoggingSettings();
                    tempLoggingSettings.fromJson(settingsJson);
                    loggingSettings = tempLoggingSettings;
                }
            }
        } catch (Exception e) {
            InstabugSDKLogger.e("IBG-Core", e.toString(), e);
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized LoggingSettingsResolver getInstance() {
        if (instance == null) {
            instance = new LoggingSettingsResolver();
        }
        return instance;
    }

    public SettingsLock lock = new SettingsLock(7, 0);

    public void setSettings(@Nullable JSONObject settings) throws JSONException {
        // A null object resets to default-constructed settings and applies level 0, which also
        // starts the retention run in onLogLevelChanged. It then clears the persisted JSON.
        if (settings == null) {
            loggingSettings = new LoggingSettings();
            onLogLevelChanged(0);
            SettingsManager.getInstance().setLoggingFeatureSettings(null);
        } else {
            LoggingSettings tempSettings = new LoggingSettings();
            tempSettings.fromJsonObject(settings);
            loggingSettings = tempSettings;
            //persist the settings so they can be restored when the resolver is created
            SettingsManager.getInstance().setLoggingFeatureSettings(settings.toString());
            if (loggingSettings != null) {
                onLogLevelChanged(loggingSettings.loggingLevel);
            }
        }
    }

    @Nullable
    public LoggingSettings getSettings() {
        return loggingSettings;
    }

    /**
     * Level 0 queues a RetentionAction built from FileRetentionRule.create() and calls
     * orchestrate; any other level only updates the logger's disk logging level.
     */
    public void onLogLevelChanged(int logLevel) {
        if (lock == null) lock = new SettingsLock(7, 0);
        InstabugSDKLogger.onDiskLoggingLevelChanged(logLevel);
        if (logLevel == 0) {
            ActionsOrchestrator orchestrator = ActionsOrchestrator.obtainOrchestrator();
            orchestrator.actions.add(new RetentionAction(FileRetentionRule.create()));
            orchestrator.orchestrate();
        }
    }
}
