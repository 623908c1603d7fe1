/*
 * Completes a SettableFuture from a Guava future callback in one of two modes, chosen by kind.
 * Kind 0 treats the result as a raw ServiceFilterResponse and turns its body into a parsed JSON
 * element. Every other kind treats the result as a MobileServiceUser from a login and also updates
 * the shared MobileServiceClient. On success it stores the user and clears mLoginInProgress; on
 * failure it clears mLoginInProgress, so either outcome resets the flag.
 */
package auth2;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;
import com.google.gson.JsonParser;
import com.microsoft.windowsazure.mobileservices.MobileServiceClient;
import com.microsoft.windowsazure.mobileservices.authentication.MobileServiceUser;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse;

public final class MobileServiceCallback implements FutureCallback {
    public final MobileServiceClient client;
    public final SettableFuture future;
    public final int kind;

    public MobileServiceCallback(MobileServiceClient mobileServiceClient, SettableFuture settableFuture, int i) {
        this.kind = i;
        this.client = mobileServiceClient;
        this.future = settableFuture;
    }

    /**
     * The client is updated before the future is set, so code that runs when the future completes
     * already sees the new current user and the cleared flag.
     */
    public final void completeLogin(MobileServiceUser mobileServiceUser) {
        int i = this.kind;
        MobileServiceClient mobileServiceClient = this.client;
        SettableFuture settableFuture = this.future;
        switch (i) {
            case 1:
                mobileServiceClient.mCurrentUser = mobileServiceUser;
                mobileServiceClient.mLoginInProgress = false;
                settableFuture.set(mobileServiceUser);
                return;
            default:
                mobileServiceClient.mCurrentUser = mobileServiceUser;
                mobileServiceClient.mLoginInProgress = false;
                settableFuture.set(mobileServiceUser);
                return;
        }
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onFailure(Throwable th) {
        int i = this.kind;
        MobileServiceClient mobileServiceClient = this.client;
        SettableFuture settableFuture = this.future;
        switch (i) {
            case 0:
                // Kind 0 only fails the future and leaves the client's login flag as it is.
                settableFuture.setException(th);
                return;
            case 1:
                mobileServiceClient.mLoginInProgress = false;
                settableFuture.setException(th);
                return;
            default:
                mobileServiceClient.mLoginInProgress = false;
                settableFuture.setException(th);
                return;
        }
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                String content = ((ServiceFilterResponse) obj).getContent();
                SettableFuture settableFuture = this.future;
                // A response with no content completes the future with null. Otherwise the body is
                // parsed, and malformed JSON makes parseString throw before the future is set.
                if (content == null) {
                    settableFuture.set(null);
                } else {
                    settableFuture.set(JsonParser.parseString(content));
                }
                break;
            case 1:
                completeLogin((MobileServiceUser) obj);
                break;
            default:
                completeLogin((MobileServiceUser) obj);
                break;
        }
    }
}
