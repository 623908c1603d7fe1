/*
 * Supplies the keyword set used when none is stored and whenever keywords are reset: the two
 * entries "application_token" and "uuid".
 */
package com.instabug.apm.networkinterception.configuration;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public abstract class SanitizationDefaults {
    public static final Set defaultKeywords = SetsKt.setOf("application_token", "uuid");

    @NotNull
    public static final Set getDefaultKeywords() {
        return defaultKeywords;
    }
}
