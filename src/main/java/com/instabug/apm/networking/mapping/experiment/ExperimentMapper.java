package com.instabug.apm.networking.mapping.experiment;

import com.instabug.apm.cache.model.ExperimentData;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a list of experiments to a JSON representation.
 */
public interface ExperimentMapper {
    /**
     * Converts a list of experiments to a JSON object.
     *
     * @param experiments    the list of experiments
     * @param experimentData holds the total number of experiments (may be null)
     * @return the JSON representation, or null if there is nothing to send
     */
    @Nullable JSONObject toJson(@Nullable List<?> experiments, @Nullable ExperimentData experimentData) throws JSONException;
}
