/*
 * Holds a survey's localization state: whether it is localized, the list of available locale
 * strings and the current locale. writeToJson and readFromJson copy these fields into and out of a
 * JSONObject the caller supplies, using the names "localized", "locales" and "current_locale".
 */
package com.instabug.survey.common.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SurveyLocale implements Serializable {

    public boolean localized = false;
    public List locales;
    @Nullable
    public String currentLocale;

    @NonNull
    public final List getLocales() {
        // Never returns null. An unset list reads as an empty, immutable list.
        return locales == null ? Collections.emptyList() : locales;
    }

    @Nullable
    public final String getCurrentLocale() {
        return currentLocale;
    }

    public final void setLocalized(boolean localized) {
        this.localized = localized;
    }

    public final boolean isLocalized() {
        return localized;
    }

    public final void setCurrentLocale(@Nullable String currentLocale) {
        this.currentLocale = currentLocale;
    }

    public final void setLocales(@NonNull List locales) {
        this.locales = locales;
    }

    public final void writeToJson(JSONObject surveyLocaleAsJson) throws JSONException {
        // A null target is ignored, and nothing is written.
        if (surveyLocaleAsJson == null) return;
        surveyLocaleAsJson.put(SurveyLocale.DataKeys.IS_LOCALIZED, isLocalized());
        // The locales and the current locale are written only when they are set, so an absent name
        // means unset.
        if (locales != null)
            surveyLocaleAsJson.put(SurveyLocale.DataKeys.LOCALES, new JSONArray(locales));
        if (getCurrentLocale() != null)
            surveyLocaleAsJson.put(SurveyLocale.DataKeys.CURRENT_LOCALE, getCurrentLocale());
    }

    /**
     * Replaces the stored list with the array's entries, read as strings and kept in order. A
     * non-string entry makes getString throw.
     */
    public final void parseLocales(JSONArray localesAsJsonArray) throws JSONException {
        ArrayList locales = new ArrayList();
        for (int i = 0; i < localesAsJsonArray.length(); i++) {
            locales.add(localesAsJsonArray.getString(i));
        }
        setLocales(locales);
    }

    public final void readFromJson(JSONObject surveyLocaleAsJson) throws JSONException {

        localized = surveyLocaleAsJson.optBoolean(SurveyLocale.DataKeys.IS_LOCALIZED, false);
        // optString yields an empty string, not null, when the name is missing. This differs from
        // the null a fresh instance holds.
        currentLocale = surveyLocaleAsJson.optString(SurveyLocale.DataKeys.CURRENT_LOCALE);

        // Without a "locales" name, the existing list is kept.
        if (surveyLocaleAsJson.has(SurveyLocale.DataKeys.LOCALES)) {
            parseLocales(surveyLocaleAsJson.getJSONArray(SurveyLocale.DataKeys.LOCALES));
        }
    }

    private static class DataKeys {
        private static final String IS_LOCALIZED = "localized";
        private static final String CURRENT_LOCALE = "current_locale";
        private static final String LOCALES = "locales";
    }
}
