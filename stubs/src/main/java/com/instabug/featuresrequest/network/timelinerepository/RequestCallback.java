package com.instabug.featuresrequest.network.timelinerepository;

/** Stand-in for the reporting SDK's request callback (SDK release not served). */
public interface RequestCallback<T> {

    void onSuccess(T response);

    void onError(Throwable error);
}
