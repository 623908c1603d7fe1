/*
 * Holds a singleton and two lazily built values, a HandlerThread and a Handler. Each is created by
 * its provider object on first access and then reused; the static getters cast the lazy values to
 * their Android types.
 */
package com.instabug.library.instacapture.screenshot.pixelcopy;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

import app.pixelcopy.PixelCopyHandlerProvider;
import app.pixelcopy.PixelCopyThreadProvider;

public final class BackgroundHandlers {
    @NotNull
    public static final BackgroundHandlers INSTANCE = new BackgroundHandlers();
    public static final Lazy handlerThread = LazyKt.lazy(PixelCopyThreadProvider.INSTANCE);
    public static final Lazy handler = LazyKt.lazy(PixelCopyHandlerProvider.INSTANCE);

    /**
     * The argument is not used; the thread comes from the shared lazy field.
     */
    public static final HandlerThread getHandlerThread(BackgroundHandlers backgroundHandlers) {
        return (HandlerThread) handlerThread.getValue();
    }

    @JvmStatic
    @NotNull
    public static final Handler getHandler() {
        return (Handler) handler.getValue();
    }
}
