/*
 * Runs an authentication request as an async task and turns the response into a MobileServiceUser
 * delivered through the result future. onPostExecute fails the future when the inherited error
 * field is set or no response came back. Otherwise it parses the body as a JSON object and reads
 * user.userId and authenticationToken. Every failure path ends in setException with a
 * MobileServiceException carrying the cause and, once parsing has started, the response.
 */
package app.auth3;

import com.google.common.util.concurrent.SettableFuture;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.microsoft.windowsazure.mobileservices.MobileServiceException;
import com.microsoft.windowsazure.mobileservices.authentication.MobileServiceUser;
import com.microsoft.windowsazure.mobileservices.http.MobileServiceConnection;
import com.microsoft.windowsazure.mobileservices.http.RequestAsyncTask;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterRequestImpl;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse;

public final class UserAuthResponseTask extends RequestAsyncTask {
    /**
     * Completed once by onPostExecute, with either the user or the error; callers listen on it for
     * the outcome.
     */
    public final SettableFuture result = SettableFuture.create();

    public UserAuthResponseTask(ServiceFilterRequestImpl serviceFilterRequestImpl, MobileServiceConnection mobileServiceConnection) {
        super(serviceFilterRequestImpl, mobileServiceConnection);
    }

    @Override // com.microsoft.windowsazure.mobileservices.http.RequestAsyncTask
    public final void onPostExecute(Object obj) {
        ServiceFilterResponse serviceFilterResponse = (ServiceFilterResponse) obj;
        MobileServiceException mobileServiceException = this.a;
        SettableFuture settableFuture = this.result;
        if (mobileServiceException != null || serviceFilterResponse == null) {
            settableFuture.setException(new MobileServiceException("Error while authenticating user.", this.a));
            return;
        }
        JsonObject jsonObject = null;
        Exception error = null;
        try {
            String content = serviceFilterResponse.getContent();
            new JsonParser();
            // Surrounding whitespace is trimmed before parsing; a syntax error leaves jsonObject
            // null and keeps the exception as the cause.
            jsonObject = (JsonObject) JsonParser.parseString(content.trim());
        } catch (JsonSyntaxException e) {
            error = e;
        }
        if (jsonObject != null) {
            if (jsonObject.has("user")) {
                JsonObject userObject = jsonObject.getAsJsonObject("user");
                if (userObject.has("userId")) {
                    MobileServiceUser mobileServiceUser = new MobileServiceUser(userObject.get("userId").getAsString());
                    // For example {"user":{"userId":"u1"},"authenticationToken":"t1"} yields user
                    // u1 with token t1; without the token the cause becomes "authenticationToken
                    // property expected".
                    if (jsonObject.has("authenticationToken")) {
                        mobileServiceUser.b = jsonObject.get("authenticationToken").getAsString();
                        settableFuture.set(mobileServiceUser);
                        return;
                    }
                    error = new JsonParseException("authenticationToken property expected");
                } else {
                    error = new JsonParseException("userId property expected");
                }
            } else {
                // With no user object, an error property becomes the cause's message; otherwise
                // the whole JSON text does.
                error = jsonObject.has("error") ? new MobileServiceException(jsonObject.get("error").getAsString()) : new JsonParseException(jsonObject.toString());
            }
        }
        settableFuture.setException(new MobileServiceException("Error while authenticating user.", error, serviceFilterResponse));
    }
}
