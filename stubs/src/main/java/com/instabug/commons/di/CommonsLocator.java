/*
 * One shared instance hands out one in-memory cache that links sessions to incidents; entries are
 * matched by session ID alone, and a lookup returns a new list of the matching entries.
 */
package com.instabug.commons.di;

import com.instabug.commons.models.Incident;
import com.instabug.commons.session.IncidentSessionEntry;
import com.instabug.commons.session.SessionIncidentCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the reporting SDK's service locator of its shared crash parts (SDK release not
 * served). The incident-to-session links live in memory instead of the SDK's database.
 */
public final class CommonsLocator {

    public static final CommonsLocator INSTANCE = new CommonsLocator();

    private final SessionIncidentCache sessionIncidents = new MemorySessionIncidentCache();

    private CommonsLocator() {
    }

    public SessionIncidentCache getSessionIncidentCachingHandler() {
        return sessionIncidents;
    }

    private static final class MemorySessionIncidentCache implements SessionIncidentCache {

        private final List<IncidentSessionEntry> entries = new ArrayList<>();

        @Override
        public synchronized void addIncident(IncidentSessionEntry entry) {
            entries.add(entry);
        }

        @Override
        public void addIncident(String sessionId, Incident.Type type, int severity) {
            addIncident(new IncidentSessionEntry(sessionId, null, type));
        }

        @Override
        public void addIncident(String sessionId, String incidentId, Incident.Type type, int severity) {
            addIncident(new IncidentSessionEntry(sessionId, incidentId, type));
        }

        @Override
        public synchronized void dropIncidents(List sessionIdList) {
            entries.removeIf(entry -> sessionIdList.contains(entry.sessionId));
        }

        @Override
        public synchronized List getIncidents(List sessionIdList) {
            List<IncidentSessionEntry> found = new ArrayList<>();
            for (IncidentSessionEntry entry : entries) {
                if (sessionIdList.contains(entry.sessionId)) {
                    found.add(entry);
                }
            }
            return found;
        }
    }
}
