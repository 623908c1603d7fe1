/*
 * Static hooks for an ActivityLifecycleComponent's create, resume, pause, save-state and destroy
 * callbacks. Each takes the component and the activity and does nothing, so calling any of them
 * has no effect.
 */
package com.instabug.library.internal.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Default no-op actions for {@link ActivityLifecycleComponent} callbacks.
 */
public abstract class ActivityLifecycleHooks {

    /**
     * Under the Android lifecycle, savedInstanceState is null when the activity starts fresh
     * rather than being restored; this hook ignores it either way.
     */
    public static void onActivityCreated(@NotNull ActivityLifecycleComponent component, @NotNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    public static void onActivityResumed(@NotNull ActivityLifecycleComponent component, @NotNull Activity activity) {

    }

    public static void onActivityPaused(@NotNull ActivityLifecycleComponent component, @NotNull Activity activity) {

    }

    public static void onActivitySaveInstanceState(@NotNull ActivityLifecycleComponent component, @NotNull Activity activity, @NotNull Bundle bundle) {

    }

    public static void onActivityDestroyed(@NotNull ActivityLifecycleComponent component, @NotNull Activity activity) {

    }
}
