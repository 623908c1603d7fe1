/*
 * Is a preferences property whose SharedPreferences comes from SharedPrefsProvider, fetched on the
 * first getPref call and then reused by that property.
 */
package com.instabug.commons.preferences;

import android.content.SharedPreferences;

import com.instabug.library.internal.sharedpreferences.PreferencesProperty;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import prefs.SharedPrefsProvider;

public final class LazySharedPreferencesProperty extends PreferencesProperty {

    /**
     * Kotlin's lazy uses synchronized initialization by default, so the provider runs at most once
     * for each property instance, even with concurrent callers.
     */
    public final Lazy preferencesLazy = LazyKt.lazy(SharedPrefsProvider.INSTANCE);

    public LazySharedPreferencesProperty(@NotNull String key, Object obj) {
        super(key, obj);
    }

    @Nullable
    @Override
    public final SharedPreferences getPref() {
        return (SharedPreferences) preferencesLazy.getValue();
    }
}
