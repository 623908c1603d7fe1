package com.instabug.commons.session;

import com.instabug.commons.models.Incident;

/** Stand-in for the reporting SDK's link of one incident to the session it happened in (SDK release not served). */
public final class IncidentSessionEntry {

    public final String sessionId;
    /** Null while the session awaits an incident of this type. */
    public final String incidentId;
    public final Incident.Type incidentType;

    public IncidentSessionEntry(String sessionId, String incidentId, Incident.Type incidentType) {
        this.sessionId = sessionId;
        this.incidentId = incidentId;
        this.incidentType = incidentType;
    }
}
