/*
 * Receives crash-sent callbacks through one shared instance and passes each reported CrashMetadata
 * to the crash metadata handler obtained from CommonsLocator.
 */
package com.instabug.commons.metadata;

import com.instabug.commons.di.CommonsLocator;
import com.instabug.crash.OnCrashSentCallback;
import com.instabug.crash.models.CrashMetadata;
import com.instabug.library.util.threading.PoolProvider;

import org.jetbrains.annotations.NotNull;

public final class CrashSentListener implements OnCrashSentCallback {
    @NotNull
    public static final CrashSentListener INSTANCE = new CrashSentListener();

    @Override
    public final void onCrashSent(@NotNull CrashMetadata metadata) {
        // The add call runs inside an IO pool task, so onCrashSent returns without waiting for the
        // handler to store the metadata.
        PoolProvider.postIOTask(() -> {
                    CommonsLocator.INSTANCE.getCrashMetadataHandler().add(metadata);
                }
        );
    }
}
