// Stand-in for the Azure Mobile Services Android client (com.microsoft.azure:azure-mobile-android, not served):
// the callback of MobileServiceClient.invokeApi with a JSON result.
package com.microsoft.windowsazure.mobileservices;

import com.google.gson.JsonElement;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse;

public interface ApiJsonOperationCallback {
    void onCompleted(JsonElement jsonElement, Exception exception, ServiceFilterResponse response);
}
