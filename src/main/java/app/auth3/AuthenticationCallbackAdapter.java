/*
 * Adapts a Guava FutureCallback to a UserAuthenticationCallback, so that a future yielding a
 * MobileServiceUser reports its result through the mobile-services callback. Success goes from
 * onSuccess through handleSuccess to onCompleted with the user and two nulls. Failure goes to
 * onCompleted with a null user, the error as an Exception and the service response taken from the
 * throwable. The mode field picks a switch branch in each method, but every branch makes the same
 * call, so any mode value gives the same result.
 */
package app.auth3;

import com.google.common.util.concurrent.FutureCallback;
import com.microsoft.windowsazure.mobileservices.MobileServiceException;
import com.microsoft.windowsazure.mobileservices.UserAuthenticationCallback;
import com.microsoft.windowsazure.mobileservices.authentication.MobileServiceUser;

public final class AuthenticationCallbackAdapter implements FutureCallback {
    /**
     * Selector for the switch in each method; 0, 1 and any other value all lead to identical
     * calls.
     */
    public final int mode;
    public final UserAuthenticationCallback callback;

    public AuthenticationCallbackAdapter(UserAuthenticationCallback userAuthenticationCallback, int mode) {
        this.mode = mode;
        this.callback = userAuthenticationCallback;
    }

    /**
     * Reports a signed-in user with no exception and no service response; onSuccess reaches it
     * after casting the future's value.
     */
    public final void handleSuccess(MobileServiceUser mobileServiceUser) {
        switch (this.mode) {
            case 0:
                this.callback.onCompleted(mobileServiceUser, null, null);
                return;
            case 1:
                this.callback.onCompleted(mobileServiceUser, null, null);
                return;
            default:
                this.callback.onCompleted(mobileServiceUser, null, null);
                return;
        }
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onFailure(Throwable throwable) {
        switch (this.mode) {
            case 0:
                UserAuthenticationCallback userAuthenticationCallback = this.callback;
                // Exception subclasses pass through unchanged; any other Throwable, such as an
                // Error, is wrapped in a new Exception to fit the callback's parameter type.
                if (throwable instanceof Exception) {
                    userAuthenticationCallback.onCompleted(null, (Exception) throwable, MobileServiceException.getServiceResponse(throwable));
                    return;
                } else {
                    userAuthenticationCallback.onCompleted(null, new Exception(throwable), MobileServiceException.getServiceResponse(throwable));
                    return;
                }
            case 1:
                UserAuthenticationCallback userAuthenticationCallback2 = this.callback;
                if (throwable instanceof Exception) {
                    userAuthenticationCallback2.onCompleted(null, (Exception) throwable, MobileServiceException.getServiceResponse(throwable));
                    return;
                } else {
                    userAuthenticationCallback2.onCompleted(null, new Exception(throwable), MobileServiceException.getServiceResponse(throwable));
                    return;
                }
            default:
                UserAuthenticationCallback userAuthenticationCallback3 = this.callback;
                if (throwable instanceof Exception) {
                    userAuthenticationCallback3.onCompleted(null, (Exception) throwable, MobileServiceException.getServiceResponse(throwable));
                    return;
                } else {
                    userAuthenticationCallback3.onCompleted(null, new Exception(throwable), MobileServiceException.getServiceResponse(throwable));
                    return;
                }
        }
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                // The future must yield a MobileServiceUser, otherwise this cast throws
                // ClassCastException before the callback is told anything.
                handleSuccess((MobileServiceUser) obj);
                return;
            case 1:
                handleSuccess((MobileServiceUser) obj);
                return;
            default:
                handleSuccess((MobileServiceUser) obj);
                return;
        }
    }
}
