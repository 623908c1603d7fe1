/*
 * Creates a lazily backed preferences property from a pair whose first element is the key and
 * whose second is the default value.
 */
package com.instabug.commons.preferences;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public abstract class PreferencesPropertyFactory {
    @NotNull
    public static final LazySharedPreferencesProperty create(@NotNull Pair defaultKV) {
        return new LazySharedPreferencesProperty((String) defaultKV.getFirst(), defaultKV.getSecond());
    }
}
