/*
 * Holds the on/off switch and keyword set for URL sanitization, both persisted through preference
 * properties created from the PreferenceStore. Sanitization counts as enabled only when the
 * ApmConfiguration allows network sanitization and the local switch is on. enable() turns the
 * switch on and restores the default keywords. Getters and setters go through the property
 * delegates, each paired with an entry of $$delegatedProperties.
 */
package com.instabug.apm.networkinterception.configuration;

import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.apm.configuration.PreferenceStore;
import com.instabug.library.internal.sharedpreferences.PreferencesProperty;

import java.util.Set;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class SanitizationConfigurationImpl implements SanitizationConfiguration {

    @NotNull
    public final ApmConfiguration apmConfiguration;
    @NotNull
    public final PreferencesProperty<Boolean> keywordSanitizationEnabled;
    @NotNull
    public final PreferencesProperty<Set<String>> sanitizationKeywords;

    public SanitizationConfigurationImpl(
            @NotNull ApmConfiguration apmConfiguration,
            @NotNull PreferenceStore preferenceStore
    ) {
        this.apmConfiguration = apmConfiguration;
        // When nothing is stored yet, the switch reads as true and the keywords as
        // SanitizationDefaults.defaultKeywords.
        keywordSanitizationEnabled =
                preferenceStore.createPreferenceProperty("IS_KW_SANITIZATION_FEATURE_ENABLED", Boolean.TRUE);
        sanitizationKeywords =
                preferenceStore.createPreferenceProperty("SANITIZATION_KEYWORDS", SanitizationDefaults.defaultKeywords);

    }

    @Override
    public boolean isEnabled() {
        // Both checks must pass: a stored true is ignored if the configuration does not allow
        // network sanitization.
        return apmConfiguration.isNetworkSanitizationAllowed() && isKeywordSanitizationEnabled();
    }

    @Override
    public void enable() {
        setKeywordSanitizationEnabled(true);
        // Enabling also replaces any custom keyword set with the defaults, so keywords set before
        // enable() are lost.
        resetSanitizationKeywords();
    }

    public boolean isKeywordSanitizationEnabled() {
        // Index 0 of $$delegatedProperties is the descriptor used for the switch; index 1 is used
        // for the keywords.
        return (boolean) keywordSanitizationEnabled.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void setKeywordSanitizationEnabled(boolean value) {
        keywordSanitizationEnabled.setValue(this, $$delegatedProperties[0], value);
    }

    @Override
    @NotNull
    public Set<String> getSanitizationKeywords() {
        return ((Set)this.sanitizationKeywords.getValue(this, $$delegatedProperties[1]));
    }

    @Override
    public void setSanitizationKeywords(@NotNull Set<String> value) {
        sanitizationKeywords.setValue(this, $$delegatedProperties[1], value);
    }

    @Override
    public void resetSanitizationKeywords() {
        setSanitizationKeywords(SanitizationDefaults.defaultKeywords);
    }

    public static final KProperty[] $$delegatedProperties = {
            com.google.android.gms.measurement.internal.a_2.k(SanitizationConfigurationImpl.class, "keywordSanitizationFeatureEnabled", "getKeywordSanitizationFeatureEnabled()Z", 0),
            com.google.android.gms.measurement.internal.a_2.k(SanitizationConfigurationImpl.class, "iBGSanitizationKeywords", "getIBGSanitizationKeywords()Ljava/util/Set;", 0)
    };
}
