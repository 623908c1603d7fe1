/*
 * Serializes UI trace models into JSON for upload. toJsonArray maps a list through toJson one
 * trace at a time, and toJson writes the fields that are always present under short keys, adding
 * optional ones only when they hold a value. A nested loading model is handed to the injected
 * UiLoadingMapper and attached under "sl".
 */
package com.instabug.apm.networking.mapping.uitrace;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.instabug.apm.cache.model.UiLoadingModel;
import com.instabug.apm.cache.model.UiTraceModel;
import com.instabug.apm.networking.mapping.uiloading.UiLoadingMapper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
public final class UiTraceJsonMapper implements UiTraceMapper {

	public final UiLoadingMapper loadingMapper;


	public UiTraceJsonMapper(@NonNull UiLoadingMapper loadingMapper) {
		this.loadingMapper = loadingMapper;
	}


	/**
	 * Output order matches list order; an element that is not a UiTraceModel throws
	 * ClassCastException, and a null list throws NullPointerException.
	 */
	@Override
	public final JSONArray toJsonArray(List uiTraces) throws JSONException {

		final JSONArray traceJsonArray = new JSONArray();
		for (UiTraceModel trace : (List<UiTraceModel>) uiTraces) {
			final JSONObject traceJsonObj = toJson(trace);
			traceJsonArray.put(traceJsonObj);
		}

		return traceJsonArray;
	}


	public final JSONObject toJson(UiTraceModel trace) throws JSONException {

		final JSONObject traceJsonObj = new JSONObject();
		traceJsonObj.put("n", trace.screenName);
		traceJsonObj.put("dmus", trace.dmus);

		final long lastFrozenFrameDuration = trace.lastFrozenFrameDuration;
		final long lastSlowFrameDuration = trace.lastSlowFrameDuration;
		// -1 marks an unset duration, which leaves its key ("ldd" or "sdd") out.
		if (lastFrozenFrameDuration != -1) {
			traceJsonObj.put("ldd", lastFrozenFrameDuration);
		}
		if (lastSlowFrameDuration != -1) {
			traceJsonObj.put("sdd", lastSlowFrameDuration);
		}

		traceJsonObj.put("ud", trace.ud);
		traceJsonObj.put("st", trace.st);
		traceJsonObj.put("rr", trace.renderingReport);

		// -1 means the battery level was not captured, so "bl" is left out rather than sent as -1.
		final int batteryLevel = trace.batteryLevel;
		if (batteryLevel != -1) {
			traceJsonObj.put("bl", batteryLevel);
		}

		final String connectionType = trace.connectionType;
		if (connectionType != null) {
			traceJsonObj.put("cn", connectionType);
		}

		final String carrierName = trace.carrierName;
		if (carrierName != null) {
			traceJsonObj.put("snt", carrierName);
		}

		final String locale = trace.locale;
		if (locale != null) {
			traceJsonObj.put("o", locale);
		}

		final String mappedName = trace.mappedName;
		if (mappedName != null) {
			traceJsonObj.put("mn", mappedName);
		}

		final Boolean isPasswordSecured = trace.isPasswordSecured;
		if (isPasswordSecured != null) {
			traceJsonObj.put("pws", isPasswordSecured);
		}

		// The loading section is added only when the model exists and the mapper returns a
		// non-null object, so a trace with no loading data simply lacks "sl".
		final UiLoadingModel loadingModel = trace.uiLoadingModel;
		if (loadingModel != null && loadingMapper != null) {
			final JSONObject loadingJson = loadingMapper.toJson(loadingModel);
			if (loadingJson != null) {
				traceJsonObj.put("sl", loadingJson);
			}
		}

		return traceJsonObj;
	}

}
