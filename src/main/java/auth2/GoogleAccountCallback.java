/*
 * Turns the result of an Android account-manager token request into a Google login on a
 * MobileServiceClient, and reports problems through the shared SettableFuture. A cancelled request
 * fails the future with a "User cancelled" MobileServiceException. Otherwise the "authtoken" entry
 * becomes the access_token field of a JSON body sent to client.login, and that call's outcome goes
 * to a DispatchCallback built from this object.
 */
package auth2;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;

import app.callbacks.DispatchCallback;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;
import com.google.gson.JsonObject;
import com.microsoft.windowsazure.mobileservices.MobileServiceClient;
import com.microsoft.windowsazure.mobileservices.MobileServiceException;
import com.microsoft.windowsazure.mobileservices.authentication.MobileServiceAuthenticationProvider;

public final class GoogleAccountCallback implements AccountManagerCallback {
    public final SettableFuture future;
    public final MobileServiceClient client;

    public GoogleAccountCallback(SettableFuture settableFuture, MobileServiceClient mobileServiceClient) {
        this.future = settableFuture;
        this.client = mobileServiceClient;
    }

    @Override // android.accounts.AccountManagerCallback
    public final void run(AccountManagerFuture accountManagerFuture) {
        SettableFuture settableFuture = this.future;
        // getResult and the login call can both throw; any Exception is stored on the future
        // rather than escaping the account-manager callback.
        try {
            if (accountManagerFuture.isCancelled()) {
                settableFuture.setException(new MobileServiceException("User cancelled"));
                return;
            }
            String str = (String) ((Bundle) accountManagerFuture.getResult()).get("authtoken");
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("access_token", str);
            Futures.addCallback(this.client.login(MobileServiceAuthenticationProvider.Google, jsonObject), new DispatchCallback(this, 20));
        } catch (Exception e) {
            settableFuture.setException(e);
        }
    }
}
