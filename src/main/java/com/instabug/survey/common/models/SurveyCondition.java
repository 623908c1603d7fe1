/*
 * A single targeting condition made of a key, an operator and a value. It is built fluently
 * through the with* methods, each of which returns this. It maps to a JSON object with the names
 * "key", "operator" and "value". The static helpers convert a JSON array to a list of conditions
 * and back, one element at a time, through each element's string form.
 */
package com.instabug.survey.common.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.internal.storage.cache.Cacheable;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SurveyCondition implements Cacheable, Serializable {

    public String key;
    public String operator;
    public String value;

    public SurveyCondition() {
    }

    public final SurveyCondition withKey(String str) {
        this.key = str;
        return this;
    }

    public final SurveyCondition withOperator(String str) {
        this.operator = str;
        return this;
    }

    public final SurveyCondition withValue(String str) {
        this.value = str;
        return this;
    }

    @Nullable
    public final String getKey() {
        return this.key;
    }

    @Nullable
    public final String getOperator() {
        return this.operator;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }

    @NonNull
    @Override
    public final String toString() {
        // For example, key "country", operator "equal" and value "EG" give "(key: country) equal
        // (value: EG)".
        StringBuilder sb = new StringBuilder();
        sb.append("(key: ");
        sb.append(this.key);
        sb.append(") ");
        sb.append(this.operator);
        sb.append(" (value: ");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every element must be a JSON object, or getJSONObject throws JSONException.
     */
    public static ArrayList fromJsonArray(JSONArray jSONArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            SurveyCondition surveyCondition = new SurveyCondition();
            // Each element is turned back into a string and parsed again by fromJson.
            surveyCondition.fromJson(jSONArray.getJSONObject(i).toString());
            arrayList.add(surveyCondition);
        }
        return arrayList;
    }

    public static JSONArray toJsonArray(ArrayList arrayList) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        // A null list gives an empty array. Elements are cast to SurveyCondition.
        if (arrayList == null) {
            return jSONArray;
        }
        for (int i = 0; i < arrayList.size(); i++) {
            jSONArray.put(new JSONObject(((SurveyCondition) arrayList.get(i)).toJson()));
        }
        return jSONArray;
    }

    @Override
    public final void fromJson(String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        // A missing name leaves its field unchanged, which is null on a fresh instance.
        if (jSONObject.has("key")) {
            this.key = jSONObject.getString("key");
        }
        if (jSONObject.has("value")) {
            this.value = jSONObject.getString("value");
        }
        if (jSONObject.has("operator")) {
            this.operator = jSONObject.getString("operator");
        }
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // On Android, JSONObject.put with a null value removes the name, so null fields are left
        // out of the output.
        jSONObject.put("key", this.key).put("value", this.value).put("operator", this.operator);
        return jSONObject.toString();
    }
}
