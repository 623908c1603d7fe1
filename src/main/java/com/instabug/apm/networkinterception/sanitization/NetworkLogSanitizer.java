/*
 * Lets a registered listener inspect and edit each captured network request. The mapper turns the
 * request into a snapshot, the snapshot is passed to the listener, and any snapshot it returns is
 * written back onto the request. A null from the listener drops the request; a returned snapshot
 * without a URL also drops it and logs an error.
 */
package com.instabug.apm.networkinterception.sanitization;

import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.apm.model.NetworkRequestModel;
import com.instabug.apm.networkinterception.map.NetworkRequestSnapshotUpdater;
import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.library.logging.listeners.networklogs.NetworkLogListener;
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot;
import com.instabug.library.map.Mapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkLogSanitizer implements Sanitizer<NetworkRequestModel> {

    @NotNull
    public final NetworkLogListener listener;
    @NotNull
    public final Mapper mapper;
    @NotNull
    public final ApmLogger logger;

    public NetworkLogSanitizer(@NotNull NetworkLogListener listener, @NotNull Mapper mapper, @NotNull ApmLogger logger) {
        this.listener = listener;
        this.mapper = mapper;
        this.logger = logger;
    }

    @Nullable
    public final NetworkRequestModel sanitizeRequest(@NotNull NetworkRequestModel request) {
        NetworkLogSnapshot snapshot = (NetworkLogSnapshot) mapper.map(request);
        NetworkLogSnapshot updatedSnapshot = listener.onNetworkLogCaptured(snapshot);

        NetworkRequestModel sanitizedRequest;
        if (updatedSnapshot != null) {
            NetworkRequestModel updatedRequest;
            // applySnapshot edits the passed request in place, so the caller's object already
            // holds the new URL and the modified flag even when the result below is null.
            NetworkRequestModel updatedRequest$iv = NetworkRequestSnapshotUpdater.applySnapshot(request, updatedSnapshot);
            if ((updatedRequest$iv.url !=null)
                    ? true
                    : false) {
                updatedRequest = updatedRequest$iv;
            } else {
                updatedRequest = null;
            }

            // The URL is required, so a snapshot with a null URL is rejected, and the error is
            // reported to the SDK log rather than thrown.
            if (updatedRequest == null)
                logger.errorToSdk("Removing URL property from the network request is not allowed. Please contact support for more information.");

            sanitizedRequest = (NetworkRequestModel) updatedRequest;
        } else {
            sanitizedRequest = null;
        }

        return sanitizedRequest;
    }

    @Override
    @Nullable
    public final NetworkRequestModel sanitize(@NotNull NetworkRequestModel value) {
        return sanitizeRequest(value);
    }

}
