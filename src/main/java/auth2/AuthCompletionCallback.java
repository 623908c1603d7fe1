/*
 * Passes a Guava future's outcome to an Azure Mobile Services UserAuthenticationCallback, so each
 * authentication result reaches the caller through a single onCompleted call. On success the
 * result is cast to a MobileServiceUser and reported with no error and no service response. On
 * failure a null user is reported, together with an Exception and whatever service response
 * MobileServiceException.getServiceResponse extracts from the throwable. The kind value picks a
 * switch branch, but every branch in this code behaves the same.
 */
package auth2;

import com.google.common.util.concurrent.FutureCallback;
import com.microsoft.windowsazure.mobileservices.MobileServiceException;
import com.microsoft.windowsazure.mobileservices.UserAuthenticationCallback;
import com.microsoft.windowsazure.mobileservices.authentication.MobileServiceUser;

public final class AuthCompletionCallback implements FutureCallback {
    public final UserAuthenticationCallback callback;
    /**
     * Selects a switch branch in each callback method; any int is accepted, because unmatched
     * values fall through to default.
     */
    public final int kind;

    public AuthCompletionCallback(UserAuthenticationCallback userAuthenticationCallback, int i) {
        this.kind = i;
        this.callback = userAuthenticationCallback;
    }

    /**
     * Reports a successful login: the user is passed on with the error and response slots both
     * null, whatever kind holds.
     */
    public final void notifyCompleted(MobileServiceUser mobileServiceUser) {
        UserAuthenticationCallback userAuthenticationCallback = this.callback;
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                userAuthenticationCallback.onCompleted(mobileServiceUser, null, null);
                return;
        }
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onFailure(Throwable th) {
        int i = this.kind;
        UserAuthenticationCallback userAuthenticationCallback = this.callback;
        switch (i) {
            case 0:
                // An Exception is passed through unwrapped, so the caller keeps its original type.
                if (th instanceof Exception) {
                    Exception exc = (Exception) th;
                    userAuthenticationCallback.onCompleted(null, exc, MobileServiceException.getServiceResponse(th));
                    return;
                } else {
                    userAuthenticationCallback.onCompleted(null, new Exception(th), MobileServiceException.getServiceResponse(th));
                    return;
                }
            case 1:
                if (th instanceof Exception) {
                    Exception exc2 = (Exception) th;
                    userAuthenticationCallback.onCompleted(null, exc2, MobileServiceException.getServiceResponse(th));
                    return;
                } else {
                    userAuthenticationCallback.onCompleted(null, new Exception(th), MobileServiceException.getServiceResponse(th));
                    return;
                }
            case 2:
                if (th instanceof Exception) {
                    Exception exc3 = (Exception) th;
                    userAuthenticationCallback.onCompleted(null, exc3, MobileServiceException.getServiceResponse(th));
                    return;
                } else {
                    userAuthenticationCallback.onCompleted(null, new Exception(th), MobileServiceException.getServiceResponse(th));
                    return;
                }
            default:
                if (th instanceof Exception) {
                    Exception exc4 = (Exception) th;
                    userAuthenticationCallback.onCompleted(null, exc4, MobileServiceException.getServiceResponse(th));
                    return;
                } else {
                    userAuthenticationCallback.onCompleted(null, new Exception(th), MobileServiceException.getServiceResponse(th));
                    return;
                }
        }
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                notifyCompleted((MobileServiceUser) obj);
                return;
        }
    }
}
