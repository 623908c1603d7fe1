/*
 * Supplies per-session incident data to the session feature. It reads the cached incident entries
 * for the requested sessions, groups and encodes them per session, and fills in empty data for
 * sessions that have no incidents. Dropping a session hands removal of its entries to the same
 * locator-provided cache.
 */
package com.instabug.commons.session;

import com.instabug.commons.di.CommonsLocator;
import com.instabug.library.sessionV3.providers.FeatureSessionDataController;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public final class IncidentSessionDataController implements FeatureSessionDataController {
    @NotNull
    public static final IncidentSessionDataController INSTANCE = new IncidentSessionDataController();

    @Override
    @NotNull
    public final Map collectSessionsData(@NotNull List sessionIdList) throws JSONException {
        SessionIncidentCache cacheHandler = CommonsLocator.INSTANCE.getSessionIncidentCachingHandler();
        // Because of the merge step, every requested id is a key in the result, even when no
        // incidents are cached for it.
        return SessionDataUtils.mergeSessionsData(SessionDataUtils.groupSessionsData(cacheHandler.getIncidents(sessionIdList)), sessionIdList);
    }

    @Override
    public final void dropSessionData(@NotNull List sessionIdList) {
        CommonsLocator.INSTANCE.getSessionIncidentCachingHandler().dropIncidents(sessionIdList);
    }
}
