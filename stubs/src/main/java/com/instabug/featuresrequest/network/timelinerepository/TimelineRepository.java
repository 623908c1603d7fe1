package com.instabug.featuresrequest.network.timelinerepository;

import com.instabug.featuresrequest.models.FeatureComment;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.instabug.ReportingBackend;

/**
 * Stand-in for the reporting SDK's feature request timeline client (SDK release not served): a
 * comment is queued in the stand-in back end (stubs.instabug.ReportingBackend) and answered with
 * the comment as the server would store it.
 */
public final class TimelineRepository {

    private static final TimelineRepository INSTANCE = new TimelineRepository();

    private TimelineRepository() {
    }

    public static TimelineRepository getInstance() {
        return INSTANCE;
    }

    public void addComment(FeatureComment comment, RequestCallback<JSONObject> callback) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("feature_id", comment.featureId);
        fields.put("body", comment.body);
        fields.put("name", comment.commenterName);
        fields.put("email", comment.commenterEmail);
        ReportingBackend.queue("feature_comment", fields);
        callback.onSuccess(new JSONObject(fields));
    }
}
