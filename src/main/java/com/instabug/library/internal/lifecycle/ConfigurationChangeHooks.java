/*
 * Static no-op hooks for an ActivityRetainedComponent2's create and configuration-change
 * callbacks; each receives the component and returns without acting on it.
 */
package com.instabug.library.internal.lifecycle;

import android.content.res.Configuration;

import org.jetbrains.annotations.NotNull;

/**
 * Default no-op actions for {@link ActivityRetainedComponent2} callbacks.
 */
public abstract class ConfigurationChangeHooks {

    public static void onCreate(@NotNull ActivityRetainedComponent2 component) {

    }

    public static void onConfigurationChanged(@NotNull ActivityRetainedComponent2 component, @NotNull Configuration newConfig) {

    }
}
