/*
 * Converts one UI loading model into a JSON object for upload. The public toJson only checks for
 * null and passes the model's fields to a private builder, which writes the fixed keys and then
 * the optional description and stage map.
 */
package com.instabug.apm.networking.mapping.uiloading;

import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.UiLoadingModel;

import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UiLoadingJsonMapper implements UiLoadingMapper {

	@Override
	@Nullable
	public final JSONObject toJson(@Nullable UiLoadingModel uiLoadingModel) throws JSONException {
		// A null model yields null rather than an empty object, so callers must check the result
		// before attaching it.
		if (uiLoadingModel == null) {
			return null;
		}

		final String statusDescription = uiLoadingModel.statusDescription;
		final Map customStages = uiLoadingModel.customStages;
		return toJsonObject(
				customStages,
				uiLoadingModel.dmus,
				uiLoadingModel.st,
				statusDescription
		);
	}


	private JSONObject toJsonObject(
			@Nullable Map customStages,
			Object dmus,
			Object st,
			@Nullable String statusDescription) throws JSONException {

		JSONObject jsonObj = new JSONObject();
		jsonObj.put("dmus", dmus);
		jsonObj.put("st", st);

		if (statusDescription != null) {
			jsonObj.put("t", statusDescription);
		}

		// Each stage becomes a key whose value is a one-element array, e.g. {"init": 120} is
		// written as "stgs": {"init": [120]}; a key that is not a String throws
		// ClassCastException.
		if (customStages != null) {
			final JSONObject customStageJson = new JSONObject();
			for (Map.Entry custom : (Set<Map.Entry>) customStages.entrySet()) {
				JSONArray jsonArr = new JSONArray();
				jsonArr.put(custom.getValue());
				customStageJson.put((String) custom.getKey(), jsonArr);
			}
			jsonObj.put("stgs", customStageJson);
		}
		return jsonObj;
	}
}
