// Stand-in for the Azure Mobile Services Android client (not served): the signed-in user; `b` is the
// authentication token (the name its callers write).
package com.microsoft.windowsazure.mobileservices.authentication;

public class MobileServiceUser {
    private final String userId;
    public String b;

    public MobileServiceUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getAuthenticationToken() {
        return b;
    }
}
