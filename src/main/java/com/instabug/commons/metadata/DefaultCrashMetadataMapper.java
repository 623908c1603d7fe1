/*
 * Builds CrashMetadata records from ANR and crash incidents by reading the "error" object inside
 * each incident's details JSON and flattening the incident's State attributes into a string map.
 * Both conversions use the same handled-option labels and the static stateToMap helper. Malformed
 * details or attributes JSON is not caught here and surfaces as JSONException.
 */
package com.instabug.commons.metadata;

import com.instabug.anr.model.Anr;
import com.instabug.commons.models.Incident;
import com.instabug.crash.models.Crash;
import com.instabug.crash.models.CrashMetadata;
import com.instabug.library.model.State;
import com.instabug.library.util.extenstions.JsonExtKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class DefaultCrashMetadataMapper implements CrashMetadataMapper {
    @Override
    @NotNull
    public final CrashMetadata toCrashMetadata(@NotNull Anr anr) throws JSONException {
        String crashMessage = null;
        String detailsJson = anr.detailsJson;
        JSONObject errorObject;
        // Details are parsed only when present; a missing "error" object leaves the message null.
        if (detailsJson != null && (errorObject = new JSONObject(detailsJson).optJSONObject("error")) != null) {
            crashMessage = errorObject.optString("exception");
        }
        // optString gives an empty string for a missing key, so blank text is treated like no text
        // and falls through to the fixed ANR message.
        if (crashMessage == null || StringsKt.isBlank(crashMessage)) {
            crashMessage = null;
        }
        if (crashMessage == null) {
            crashMessage = "Application Not Responding for at least 5000 ms.";
        }

        String crashId = anr.id;
        Incident.Type type = anr.type;
        // NonFatalCrash becomes "Non-Fatal" and FatalCrash becomes "Crash"; any other type, such
        // as ANR, is reported by its enum name.
        String handledOption = type == Incident.Type.NonFatalCrash ? "Non-Fatal" : type == Incident.Type.FatalCrash ? "Crash" : type.name();
        // ANR metadata always puts this fixed name in the file-name slot, whereas crash metadata
        // uses the error's "name" field.
        String fileName = "ANRError";

        State state = anr.state;

        // Stays null when the incident has no State, so the metadata then carries no state map.
        LinkedHashMap<String, String> stateAsMap = null;
        if (state != null) {
            stateAsMap = stateToMap(state);
        }

        return new CrashMetadata(crashId, fileName, handledOption, crashMessage, stateAsMap);
    }

    @Override
    @NotNull
    public final CrashMetadata toCrashMetadata(@NotNull Crash crash) throws JSONException {
        String crashId = String.valueOf(crash.id);

        String exception = null;
        String exceptionHandling = null;
        String jsonString = crash.detailsJson;
        // Both "message" and "name" are read from the same "error" object, parsed once.
        JSONObject jsonObjectError = jsonString != null ? new JSONObject(jsonString).optJSONObject("error") : null;
        if (jsonObjectError != null) {
            exception = jsonObjectError.optString("message");
        }
        if (jsonObjectError != null) {
            exceptionHandling = jsonObjectError.optString("name");
        }

        // The error name fills the file-name slot and becomes an empty string when there is no
        // details JSON or no "error" object.
        String exceptionHandlingString = exceptionHandling;
        if (exceptionHandlingString == null) {
            exceptionHandlingString = "";
        }

        Incident.Type type = crash.getType();
        String handledOption = type == Incident.Type.NonFatalCrash ? "Non-Fatal" : type == Incident.Type.FatalCrash ? "Crash" : type.name();

        State state = crash.state;
        LinkedHashMap<String, String> stateAsMap = null;
        if (state != null) {
            stateAsMap = stateToMap(state);
        }

        return new CrashMetadata(crashId, exceptionHandlingString, handledOption, exception, stateAsMap);
    }

    // Converts the state's JSON attributes to a map of non-null values as strings
    public static LinkedHashMap<String, String> stateToMap(State state) throws JSONException {
        // Returns null, not an empty map, when the state has no attributes JSON.
        LinkedHashMap<String, String> stateMapString = null;
        String stateJsonString = state.attributesJson;
        if (stateJsonString != null) {
            JSONObject stateJsonObject = new JSONObject(stateJsonString);
            Map<String, Object> stateMap = JsonExtKt.toMap(stateJsonObject);

            if (stateMap != null) {
                // Entries with null values are dropped, so every value in the result comes from
                // String.valueOf on a non-null object; for example, the number 3 becomes "3".
                stateMap = MapsKt.filter(stateMap, entry -> entry.getValue() != null);
                // Sized from the filtered count; the LinkedHashMap keeps the iteration order of
                // stateMap.
                stateMapString = new LinkedHashMap<>(MapsKt.mapCapacity(stateMap.size()));
                for (Map.Entry<String, Object> entry : stateMap.entrySet()) {
                    Object value = entry.getValue();
                    String stringValue = String.valueOf(value);
                    stateMapString.put(entry.getKey(), stringValue);
                }
            }
        }
        return stateMapString;
    }
}
