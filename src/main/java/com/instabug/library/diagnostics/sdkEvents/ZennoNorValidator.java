/*
 * Decides whether an event count may be stored: isValid checks the event's own fields, and
 * isAllowed checks its key against the allow list that the configurations return on each call.
 */
package com.instabug.library.diagnostics.sdkEvents;

import com.instabug.library.diagnostics.sdkEvents.configurations.ZennoNorConfigurations;
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventCount;

import java.util.Set;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ZennoNorValidator {
    public final ZennoNorConfigurations configurations;

    public ZennoNorValidator(@NotNull ZennoNorConfigurations configurations) {
        this.configurations = configurations;
    }

    public boolean isValid(@NotNull SdkEventCount event) {
        // Rejects blank keys (empty or whitespace only) and counts of zero or below, so key "x"
        // with count 0 fails.
        return !(StringsKt.isBlank(event.key) || event.count <= 0);
    }

    public boolean isAllowed(@NotNull String eventName) {
        Set<String> allowList = configurations.getAllowList();
        // A missing allow list denies every key.
        return allowList != null && allowList.contains(eventName);
    }
}
