/*
 * Is the contract for caching incident entries per session: entries are added whole or built from
 * a session id, an optional incident id, a type and a severity, then read or dropped in bulk by
 * session ids.
 */
package com.instabug.commons.session;

import com.instabug.commons.models.Incident;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionIncidentCache {
    void addIncident(@NotNull IncidentSessionEntry entry);
    void addIncident(@NotNull String sessionId, @NotNull Incident.Type type, int severity);
    void addIncident(@NotNull String sessionId, @Nullable String incidentId, @NotNull Incident.Type type, int severity);
    void dropIncidents(@NotNull List sessionIdList);
    @NotNull
    List getIncidents(@NotNull List sessionIdList);
}
