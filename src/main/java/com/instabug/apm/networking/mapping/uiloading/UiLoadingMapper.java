/*
 * Contract for turning a UI loading model into JSON; a null model is accepted, and the result may
 * be null.
 */
package com.instabug.apm.networking.mapping.uiloading;

import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.UiLoadingModel;

import org.json.JSONException;
import org.json.JSONObject;

public interface UiLoadingMapper {

	@Nullable
	JSONObject toJson(@Nullable UiLoadingModel model) throws JSONException;
}
