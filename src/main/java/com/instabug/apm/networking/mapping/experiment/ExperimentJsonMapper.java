/*
 * Builds the experiments payload, or returns null when there is nothing to report.
 */
package com.instabug.apm.networking.mapping.experiment;

import com.instabug.apm.cache.model.ExperimentData;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Default implementation of {@link ExperimentMapper} that produces:
 * {"expl":[...],"dxrl":N}
 */
public final class ExperimentJsonMapper implements ExperimentMapper {

    @Override
    @Nullable
    public final JSONObject toJson(@Nullable List<?> experiments, @Nullable ExperimentData experimentData) throws JSONException {
        if (experiments == null) return null;

        // Dropped experiments are the total count minus those in the list; for example a total of
        // 12 with 10 listed gives 2. With no data the count is 0.
        int droppedCount = experimentData == null ? 0 : experimentData.totalCount - experiments.size();
        boolean shouldSend = !experiments.isEmpty() || droppedCount > 0;
        // An empty list with nothing dropped sends no payload.
        if (!shouldSend) return null;

        JSONObject json = new JSONObject();
        json.put("expl", new JSONArray(experiments));
        // A zero or negative difference, where the total does not exceed the list size, leaves
        // "dxrl" out.
        if (droppedCount > 0) {
            json.put("dxrl", droppedCount);
        }
        return json;
    }
}
