/*
 * Builds the snapshot handed to a network log listener from a request model. Only the URL is
 * copied, and the other four snapshot fields are passed as null; map casts its argument, so a
 * non-request object throws ClassCastException.
 */
package com.instabug.apm.networkinterception.map;

import com.instabug.apm.model.NetworkRequestModel;
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot;
import com.instabug.library.map.Mapper;

import org.jetbrains.annotations.NotNull;

public final class NetworkLogSnapshotMapper implements Mapper {

    @NotNull
    public final NetworkLogSnapshot toSnapshot(@NotNull NetworkRequestModel model) {
        return new NetworkLogSnapshot(model.url, null, null, null, null);
    }

    @Override
    public final Object map(Object model) {
        return toSnapshot((NetworkRequestModel) model);
    }
}
