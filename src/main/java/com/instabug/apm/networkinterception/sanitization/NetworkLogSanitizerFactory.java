/*
 * Builds a NetworkLogSanitizer around the listener currently held by the repository. It returns
 * null in three cases: no listener is registered, the configuration has the network log listener
 * feature off, or no mapper was supplied.
 */
package com.instabug.apm.networkinterception.sanitization;

import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.apm.networkinterception.repository.NetworkLogListenerRepository;
import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.library.factory.Factory;
import com.instabug.library.logging.listeners.networklogs.NetworkLogListener;
import com.instabug.library.map.Mapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkLogSanitizerFactory implements Factory<Sanitizer> {

    @Nullable
    public final Mapper mapper;
    @NotNull
    public final ApmConfiguration configuration;
    @NotNull
    public final NetworkLogListenerRepository repository;
    @NotNull
    public final ApmLogger logger;

    public NetworkLogSanitizerFactory(
            @Nullable Mapper mapper,
            @NotNull ApmConfiguration configuration,
            @NotNull NetworkLogListenerRepository repository,
            @NotNull ApmLogger logger
    ) {
        this.mapper = mapper;
        this.configuration = configuration;
        this.repository = repository;
        this.logger = logger;
    }

    @Override
    @Nullable
    public final Sanitizer create() {
        // The listener is read on each call, so registering or clearing it affects only sanitizers
        // created later.
        NetworkLogListener listener = repository.getListener();
        NetworkLogSanitizer networkLogSanitizer = null;
        if (listener != null) {
            // The feature check runs after the null check, so a disabled feature yields null even
            // when a listener is present.
            listener = (configuration.isNetworkLogListenerEnabled() ? listener : null);

            if (listener != null) {
                Mapper _mapper = mapper;
                if (_mapper != null) {
                    networkLogSanitizer = new NetworkLogSanitizer(listener, _mapper, logger);
                }
            }
        }

        return (Sanitizer) networkLogSanitizer;
    }
}
