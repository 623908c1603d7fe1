/*
 * Supplies the event settings: whether the feature is on, taken from the settings manager, and the
 * allow list of event keys, taken from shared preferences.
 */
package com.instabug.library.diagnostics.sdkEvents.configurations;

import android.content.SharedPreferences;

import com.instabug.library.settings.SettingsManager;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZennoNorConfigurationsImpl implements ZennoNorConfigurations {

    public final SettingsManager settingsManager;
    public final SharedPreferences preferences;

    public ZennoNorConfigurationsImpl(@NotNull SettingsManager settingsManager, @Nullable SharedPreferences preferences) {
        this.settingsManager = settingsManager;
        this.preferences = preferences;
    }

    @Override
    public boolean isEnabled() {
        // The "SDK_EVENTS" feature flag defaults to disabled when unset.
        return settingsManager.isFeatureEnabled("SDK_EVENTS", false);
    }

    @Override
    @Nullable
    public Set<String> getAllowList() {
        // The set is read on every call. It is null when no preferences were supplied or no
        // "allow_list" set was stored, and the validator then allows no key.
        Set<String> allowSet = preferences != null
                ? preferences.getStringSet("allow_list", null)
                : null;
        return allowSet;
    }

}
