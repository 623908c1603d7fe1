// Stand-in for the Azure Mobile Services Android client (not served): the callback of a login.
package com.microsoft.windowsazure.mobileservices;

import com.microsoft.windowsazure.mobileservices.authentication.MobileServiceUser;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse;

public interface UserAuthenticationCallback {
    void onCompleted(MobileServiceUser user, Exception exception, ServiceFilterResponse response);
}
