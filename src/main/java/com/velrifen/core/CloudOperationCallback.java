/*
 * Adapts a mobile-services JSON API callback to two static VelrifenCloud dispatchers. The
 * constructor captures a flag, listener, cloud, index and key, and onCompleted forwards them with
 * the finished call's result, exception and response. callbackKind picks which dispatcher runs.
 */
package com.velrifen.core;

import com.google.gson.JsonElement;
import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse;

/**
 * Passes its stored arguments unchanged to a static VelrifenCloud dispatcher, together with the
 * result, exception and response of the finished call.
 */
public final  class CloudOperationCallback implements ApiJsonOperationCallback {

	public CloudOperationCallback(boolean flag, VelrifenCloud.GetOperationListener listener, VelrifenCloud cloud, int index, String key,int callbackKind) {
        this.callbackKind = callbackKind;

        this.flag = flag;
        this.listener = listener;
        this.cloud = cloud;
        this.index = index;
        this.key = key;
    }

    @Override
    public final void onCompleted(JsonElement result, Exception exception, ServiceFilterResponse response) {
        // Only callbackKind 0 goes to dispatchCarModelsFetched. Every other value, e.g. 1 or -5,
        // falls to dispatchCarVersionsFetched, so no kind is rejected.
        switch (callbackKind) {
            case 0:
                VelrifenCloud.dispatchCarModelsFetched(this.flag, this.listener, this.cloud, this.index, this.key, result, exception, response);
                return;
            default:
                VelrifenCloud.dispatchCarVersionsFetched(this.flag, this.listener, this.cloud, this.index, this.key, result, exception, response);
                return;
        }
    }

    public final int callbackKind;

    public final boolean flag;
    public final VelrifenCloud.GetOperationListener listener;
    public final VelrifenCloud cloud;
    public final int index;
    public final String key;
}
