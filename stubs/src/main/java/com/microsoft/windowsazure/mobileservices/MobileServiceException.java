// Stand-in for the Azure Mobile Services Android client (not served): the client's error, carrying the
// server's response when there was one.
package com.microsoft.windowsazure.mobileservices;

import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse;

public class MobileServiceException extends Exception {
    private final ServiceFilterResponse response;

    public MobileServiceException(String message) {
        this(message, null, null);
    }

    public MobileServiceException(String message, Throwable cause) {
        this(message, cause, null);
    }

    public MobileServiceException(String message, Throwable cause, ServiceFilterResponse response) {
        super(message, cause);
        this.response = response;
    }

    public ServiceFilterResponse getResponse() {
        return response;
    }

    /** The response of the first MobileServiceException in the cause chain, or null. */
    public static ServiceFilterResponse getServiceResponse(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (t instanceof MobileServiceException) return ((MobileServiceException) t).response;
            if (t.getCause() == t) break;
        }
        return null;
    }
}
