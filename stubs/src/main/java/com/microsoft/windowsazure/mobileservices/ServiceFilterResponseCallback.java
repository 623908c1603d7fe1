// Stand-in for the Azure Mobile Services Android client (not served): the callback of a raw invokeApi call.
package com.microsoft.windowsazure.mobileservices;

import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse;

public interface ServiceFilterResponseCallback {
    void onResponse(ServiceFilterResponse response, Exception exception);
}
