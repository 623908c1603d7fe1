// Stand-in for the Azure Mobile Services Android client (not served): the identity providers of a login
// (the code uses Google only).
package com.microsoft.windowsazure.mobileservices.authentication;

public enum MobileServiceAuthenticationProvider {
    Google
}
