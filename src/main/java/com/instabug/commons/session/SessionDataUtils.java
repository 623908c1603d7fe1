/*
 * Turns flat lists of incident session entries into per-session IBGSessionData. Entries are
 * grouped by session id, and each group becomes a JSON object that maps short type keys to arrays
 * of incident ids. mergeSessionsData then adds empty data for requested sessions that have none.
 * All maps are LinkedHashMaps, so the output follows the order in which keys first appear in the
 * input.
 */
package com.instabug.commons.session;

import com.instabug.commons.models.Incident;
import com.instabug.library.model.v3Session.IBGSessionData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SessionDataUtils {
    // Adds empty session data for every requested session that has no grouped data
    @NotNull
    public static final Map mergeSessionsData(@NotNull Map groupedMap, @NotNull List sessionIdList) {
        Set<String> groupedMapKeysSet = groupedMap.keySet();
        // Keeps only the requested ids that have no grouped data; for example, requesting [a, b,
        // c] with data for b leaves [a, c].
        Iterable suppliedSessionsIds = CollectionsKt.minus(sessionIdList, groupedMapKeysSet);
        // Pre-sizes the map for the missing ids, never below a capacity of 16.
        Map missingSessionsData = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(suppliedSessionsIds, 10)), 16));
        Iterator iterator = suppliedSessionsIds.iterator();

        while (iterator.hasNext()) {
            Object sessionId = iterator.next();
            missingSessionsData.put(sessionId, new IBGSessionData("cd", new JSONObject()));
        }

        // With plus, groupedMap entries come second, so they win on equal keys, and grouped
        // sessions that were not requested stay in the result.
        return (Map) MapsKt.plus(missingSessionsData, groupedMap);
    }

    // Builds the session data as a JSON object of incident ids keyed by incident type
    @NotNull
    public static final IBGSessionData buildSessionData(@NotNull List sessionsGroup) throws JSONException {
        // First pass buckets entries by incident type, in the order each type first appears.
        LinkedHashMap<Incident.Type, List<IncidentSessionEntry>> entriesByType = new LinkedHashMap<>();
        for (Object element : sessionsGroup) {
            IncidentSessionEntry sessionEntry = (IncidentSessionEntry) element;
            Incident.Type type = sessionEntry.incidentType;
            List<IncidentSessionEntry> group = entriesByType.get(type);
            if (group == null) {
                group = new ArrayList<>();
                entriesByType.put(type, group);
            }
            group.add(sessionEntry);
        }

        LinkedHashMap<String, List<IncidentSessionEntry>> entriesByKey = new LinkedHashMap<>(MapsKt.mapCapacity(entriesByType.size()));
        for (Map.Entry<Incident.Type, List<IncidentSessionEntry>> entry : entriesByType.entrySet()) {
            Incident.Type type = entry.getKey();
            String typeKey;
            // Maps each type to its short key, for example FatalCrash to "f" and Termination to
            // "ats"; a type not listed throws NoWhenBranchMatchedException.
            switch (type) {
                case ANR:
                    typeKey = "anr";
                    break;
                case BG_ANR:
                    typeKey = "bg_anr";
                    break;
                case FatalHang:
                    typeKey = "fh";
                    break;
                case FatalCrash:
                    typeKey = "f";
                    break;
                case NonFatalCrash:
                    typeKey = "nf";
                    break;
                case NDKCrash:
                    typeKey = "ndkc";
                    break;
                case Termination:
                    typeKey = "ats";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            entriesByKey.put(typeKey, entry.getValue());
        }

        LinkedHashMap<String, List<String>> idsByKey = new LinkedHashMap<>(MapsKt.mapCapacity(entriesByKey.size()));
        for (Map.Entry<String, List<IncidentSessionEntry>> entry : entriesByKey.entrySet()) {
            List<String> incidentIds = new ArrayList<>();
            for (IncidentSessionEntry sessionEntry : entry.getValue()) {
                String incidentId = sessionEntry.incidentId;
                // Entries without an incident id are skipped, so a type can end up with an empty
                // id list.
                if (incidentId == null) {
                    continue;
                }
                incidentIds.add(incidentId);
            }
            idsByKey.put(entry.getKey(), incidentIds);
        }

        JSONObject sessionData = new JSONObject();
        for (Map.Entry<String, List<String>> entry : idsByKey.entrySet()) {
            List<String> incidentIds = entry.getValue();
            // Types left with no ids are omitted; entries [(FatalCrash,"1"), (ANR,null),
            // (FatalCrash,"2")] yield {"f":["1","2"]}, and a group whose ids are all null yields
            // an empty object.
            if (incidentIds.isEmpty()) {
                continue;
            }
            sessionData.put(entry.getKey(), new JSONArray(incidentIds));
        }

        return new IBGSessionData("cd", sessionData);
    }

    /**
     * Groups entries by sessionId in first-seen order; a null sessionId forms its own group, since
     * LinkedHashMap accepts a null key.
     */
    @NotNull
    public static final Map groupBySessionId(@NotNull List incidentEntries) {
        LinkedHashMap<String, List<Object>> entriesBySession = new LinkedHashMap<>();
        for (Object element : incidentEntries) {
            String sessionId = ((IncidentSessionEntry) element).sessionId;
            List<Object> group = entriesBySession.get(sessionId);
            if (group == null) {
                group = new ArrayList<>();
                entriesBySession.put(sessionId, group);
            }
            group.add(element);
        }

        return entriesBySession;
    }

    /**
     * Groups entries by session and encodes each group with buildSessionData; an empty input
     * yields an empty map.
     */
    @NotNull
    public static final Map groupSessionsData(@NotNull List incidentEntries) throws JSONException {
        Map groupedEntries = groupBySessionId(incidentEntries);
        Map sessionsData = new LinkedHashMap(MapsKt.mapCapacity(groupedEntries.size()));
        for (Map.Entry entry : (Set<Map.Entry>) groupedEntries.entrySet()) {
            sessionsData.put(entry.getKey(), buildSessionData((List) entry.getValue()));
        }

        return sessionsData;
    }
}
