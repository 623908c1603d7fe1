/*
 * Targeting rules for a survey. They hold condition lists for primitive types, custom attributes
 * and user events, a list of events, a trigger, a frequency, and the operator that joins the
 * conditions. fromJson overwrites only the fields whose names are present, so the defaults survive
 * for missing names. toJson always writes every field. getPrimitiveTypes returns the stored list
 * after running it through Filters with TargetingFilters.primitiveTypesFilter. The other getters
 * and setters hand the stored objects through as they are.
 */
package com.instabug.survey.common.models;

import com.instabug.library.internal.storage.cache.Cacheable;
import com.instabug.library.util.filters.Filters;
import com.instabug.survey.utils.TargetingFilters;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class SurveyTargeting implements Cacheable, Serializable {

    /**
     * The defaults are empty lists, new trigger and frequency objects, and the operator "and".
     * They are what a partial JSON leaves in place.
     */
    public ArrayList primitiveTypes = new ArrayList();
    public ArrayList customAttributes = new ArrayList();
    public ArrayList events = new ArrayList();
    public ArrayList userEvents = new ArrayList();
    public SurveyTrigger trigger = new SurveyTrigger();
    public SurveyFrequency frequency = new SurveyFrequency();
    public String operator = "and";

    /**
     * Creates a default instance and then lets fromJson overlay the names that are present.
     */
    public static SurveyTargeting fromJsonString(String str) throws JSONException {
        SurveyTargeting surveyTargeting = new SurveyTargeting();
        surveyTargeting.fromJson(str);
        return surveyTargeting;
    }

    public final String getOperator() {
        return this.operator;
    }

    public final ArrayList getCustomAttributes() {
        return this.customAttributes;
    }

    public final SurveyFrequency getFrequency() {
        return this.frequency;
    }

    public final ArrayList getEvents() {
        return this.events;
    }

    public final void setOperator(String str) {
        this.operator = str;
    }

    public final void setCustomAttributes(ArrayList arrayList) {
        this.customAttributes = arrayList;
    }

    public final void setPrimitiveTypes(ArrayList arrayList) {
        this.primitiveTypes = arrayList;
    }

    public final void setUserEvents(ArrayList arrayList) {
        this.userEvents = arrayList;
    }

    public final void setFrequency(SurveyFrequency surveyFrequency) {
        this.frequency = surveyFrequency;
    }

    public static JSONObject toJsonObject(SurveyTargeting surveyTargeting) throws JSONException {
        // Serializes to a string and parses it again into a JSONObject.
        return new JSONObject(surveyTargeting.toJson());
    }

    public final void setTrigger(SurveyTrigger surveyTrigger) {
        this.trigger = surveyTrigger;
    }

    public final void setEvents(ArrayList arrayList) {
        this.events = arrayList;
    }

    public final ArrayList getPrimitiveTypes() {
        // This is the only getter that filters. setPrimitiveTypes stores the list unfiltered, and
        // toJson writes the unfiltered field.
        return (ArrayList) new Filters(this.primitiveTypes).apply(TargetingFilters.primitiveTypesFilter()).a;
    }

    public final SurveyTrigger getTrigger() {
        return this.trigger;
    }

    @Override
    public final void fromJson(String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        if (jSONObject.has("primitive_types")) {
            this.primitiveTypes = SurveyCondition.fromJsonArray(jSONObject.getJSONArray("primitive_types"));
        }
        if (jSONObject.has("custom_attributes")) {
            this.customAttributes = SurveyCondition.fromJsonArray(jSONObject.getJSONArray("custom_attributes"));
        }

        if (jSONObject.has("user_events")) {
            this.userEvents = SurveyCondition.fromJsonArray(jSONObject.getJSONArray("user_events"));
        }

        if (jSONObject.has("events")) {
            // Events are parsed by SurveyEvent, unlike the other three lists, which use
            // SurveyCondition.
            this.events = SurveyEvent.fromJsonArray(jSONObject.getJSONArray("events"));
        }
        if (jSONObject.has("operator")) {
            this.operator = jSONObject.getString("operator");
        }
        if (jSONObject.has("trigger")) {
            // The nested trigger and frequency objects are turned back into strings and parsed
            // again by their own types.
            this.trigger = SurveyTrigger.fromJsonString(jSONObject.getJSONObject("trigger").toString());
        }
        if (jSONObject.has("frequency")) {
            this.frequency = SurveyFrequency.fromJsonString(jSONObject.getJSONObject("frequency").toString());
        }
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // The trigger and frequency must be non-null here, because toJsonObject is called on both
        // of them.
        jSONObject.put("primitive_types", SurveyCondition.toJsonArray(this.primitiveTypes)).put("custom_attributes", SurveyCondition.toJsonArray(this.customAttributes)).put("user_events", SurveyCondition.toJsonArray(this.userEvents)).put("events", SurveyEvent.toJsonArray(this.events)).put("trigger", this.trigger.toJsonObject()).put("frequency", this.frequency.toJsonObject()).put("operator", this.operator);
        return jSONObject.toString();
    }

    public final ArrayList getUserEvents() {
        return this.userEvents;
    }
}
