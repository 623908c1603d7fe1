package com.instabug.featuresrequest.models;

/** Stand-in for the reporting SDK's feature request comment (SDK release not served). */
public class FeatureComment {

    public final long featureId;
    public final String body;
    public final String commenterName;
    public final String commenterEmail;

    public FeatureComment(long featureId, String body, String commenterName, String commenterEmail) {
        this.featureId = featureId;
        this.body = body;
        this.commenterName = commenterName;
        this.commenterEmail = commenterEmail;
    }
}
