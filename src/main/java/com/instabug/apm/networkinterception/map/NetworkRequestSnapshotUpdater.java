/*
 * Writes a listener-returned snapshot back onto a request: the request is changed in place, takes
 * the snapshot's URL, is marked as modified, and the same instance is returned.
 */
package com.instabug.apm.networkinterception.map;

import com.instabug.apm.model.NetworkRequestModel;
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot;

import org.jetbrains.annotations.NotNull;

public abstract class NetworkRequestSnapshotUpdater {

    @NotNull
    public static NetworkRequestModel applySnapshot(
            @NotNull NetworkRequestModel $this$applySnapshot,
            @NotNull NetworkLogSnapshot snapshot
    ) {
        $this$applySnapshot.url = snapshot.url;
        $this$applySnapshot.isModified = true;
        return $this$applySnapshot;

    }
}
