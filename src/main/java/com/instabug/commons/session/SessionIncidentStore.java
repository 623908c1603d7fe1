/*
 * Is the contract for stored incidents per session, with every method annotated to run on a worker
 * thread: it stores an incident with a severity, reads data for a list of session ids, and deletes
 * incidents by session and type, or by nullable session id, nullable incident id and type.
 */
package com.instabug.commons.session;

import androidx.annotation.WorkerThread;

import com.instabug.commons.models.Incident;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionIncidentStore {
    @WorkerThread
    @NotNull
    Map getSessionsData(@NotNull List sessionIdList);

    @WorkerThread
    void storeIncident(@NotNull Incident incident, int severity);

    @WorkerThread
    void deleteIncidents(@NotNull String sessionId, @NotNull Incident.Type type);

    @WorkerThread
    void deleteIncidents(@Nullable String sessionId, @Nullable String incidentId, @NotNull Incident.Type type);
}
