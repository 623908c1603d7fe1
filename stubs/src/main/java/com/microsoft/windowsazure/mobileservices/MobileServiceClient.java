// Stand-in for the Azure Mobile Services Android client (com.microsoft.azure:azure-mobile-android, not served):
// the client the SDK's ServerManager/VelrifenMobileService extend. Written from its callers: custom API calls
// (invokeApi) go over HTTP to <appUrl>api/<apiName>, a login posts the provider's token to <appUrl>login/<provider>,
// the current user is kept on the client. The appUrl is the one its creator passes (the code's setting).
package com.microsoft.windowsazure.mobileservices;

import android.content.Context;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.microsoft.windowsazure.mobileservices.authentication.MobileServiceAuthenticationProvider;
import com.microsoft.windowsazure.mobileservices.authentication.MobileServiceUser;
import com.microsoft.windowsazure.mobileservices.http.OkHttpClientFactory;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MobileServiceClient {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final URL appUrl;
    private Context context;
    private OkHttpClientFactory httpClientFactory;
    public MobileServiceUser mCurrentUser;
    public boolean mLoginInProgress;

    public MobileServiceClient(String appUrl, Context context) throws MalformedURLException {
        this.appUrl = new URL(appUrl.endsWith("/") ? appUrl : appUrl + "/");
        this.context = context;
    }

    public URL getAppUrl() {
        return appUrl;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public MobileServiceUser getCurrentUser() {
        return mCurrentUser;
    }

    public void setCurrentUser(MobileServiceUser user) {
        mCurrentUser = user;
    }

    /**
     * The factory is only stored and handed back: requests never use it and go through
     * HttpURLConnection, whereas the Azure client builds its OkHttp client from this factory.
     */
    public void setAndroidHttpClientFactory(OkHttpClientFactory factory) {
        httpClientFactory = factory;
    }

    public OkHttpClientFactory getOkHttpClientFactory() {
        return httpClientFactory;
    }

    public void invokeApi(String apiName, String httpMethod, List<Pair<String, String>> parameters, ApiJsonOperationCallback callback) {
        invokeApi(apiName, (JsonElement) null, httpMethod, parameters, callback);
    }

    public void invokeApi(String apiName, JsonElement body, String httpMethod, List<Pair<String, String>> parameters, ApiJsonOperationCallback callback) {
        byte[] content = body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
        invokeApi(apiName, content, httpMethod, null, parameters, (response, exception) -> {
            if (callback == null) return;
            if (exception != null) {
                callback.onCompleted(null, exception, response);
                return;
            }
            JsonElement json = null;
            try {
                String text = response.getContent();
                if (text != null && !text.trim().isEmpty()) json = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                callback.onCompleted(null, new MobileServiceException("Error while retrieving data from response.", e, response), response);
                return;
            }
            callback.onCompleted(json, null, response);
        });
    }

    /** Sends the request on a worker thread; a status of 400 or more is reported as a MobileServiceException. */
    public void invokeApi(String apiName, byte[] content, String httpMethod, List<Pair<String, String>> requestHeaders,
                          List<Pair<String, String>> parameters, ServiceFilterResponseCallback callback) {
        EXECUTOR.execute(() -> {
            ServiceFilterResponse response = null;
            Exception error = null;
            try {
                response = send("api/" + apiName, content, httpMethod, requestHeaders, parameters);
                if (response.getStatus().code >= 400) {
                    error = new MobileServiceException("Error while processing request.", null, response);
                }
            } catch (Exception e) {
                error = new MobileServiceException("Error while processing request.", e);
            }
            if (callback != null) callback.onResponse(response, error);
        });
    }

    /** Posts the provider's token; the answer names the user (user.userId) and its authenticationToken. */
    public ListenableFuture<MobileServiceUser> login(MobileServiceAuthenticationProvider provider, JsonObject token) {
        SettableFuture<MobileServiceUser> future = SettableFuture.create();
        mLoginInProgress = true;
        EXECUTOR.execute(() -> {
            try {
                ServiceFilterResponse response = send("login/" + provider.name().toLowerCase(),
                        token.toString().getBytes(StandardCharsets.UTF_8), "POST", null, null);
                JsonObject answer = response.getStatus().code < 400 && response.getContent() != null
                        ? JsonParser.parseString(response.getContent()).getAsJsonObject() : null;
                if (answer == null || !answer.has("user") || !answer.has("authenticationToken")) {
                    throw new MobileServiceException("Error while authenticating user.", null, response);
                }
                MobileServiceUser user = new MobileServiceUser(answer.getAsJsonObject("user").get("userId").getAsString());
                user.b = answer.get("authenticationToken").getAsString();
                mCurrentUser = user;
                mLoginInProgress = false;
                future.set(user);
            } catch (Exception e) {
                mLoginInProgress = false;
                future.setException(e);
            }
        });
        return future;
    }

    public ListenableFuture<Void> logout() {
        mCurrentUser = null;
        SettableFuture<Void> future = SettableFuture.create();
        future.set(null);
        return future;
    }

    private ServiceFilterResponse send(String path, byte[] content, String httpMethod, List<Pair<String, String>> headers,
                                       List<Pair<String, String>> parameters) throws Exception {
        StringBuilder query = new StringBuilder();
        if (parameters != null) {
            for (Pair<String, String> p : parameters) {
                query.append(query.length() == 0 ? '?' : '&').append(URLEncoder.encode(p.first, "UTF-8"))
                        .append('=').append(URLEncoder.encode(p.second == null ? "" : p.second, "UTF-8"));
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(appUrl, path + query).openConnection();
        try {
            connection.setRequestMethod(httpMethod);
            // Only Accept, the caller's headers and a JSON Content-Type are sent, so the signed-in
            // user's authenticationToken is never attached, unlike the Azure client, which sends
            // it in the X-ZUMO-AUTH header.
            connection.setRequestProperty("Accept", "application/json");
            if (headers != null) {
                for (Pair<String, String> h : headers) connection.setRequestProperty(h.first, h.second);
            }
            if (content != null) {
                if (connection.getRequestProperty("Content-Type") == null) {
                    connection.setRequestProperty("Content-Type", "application/json");
                }
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(content);
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = null;
            if (in != null) {
                try (InputStream stream = in) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] chunk = new byte[8192];
                    for (int n; (n = stream.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
                    body = buffer.toString("UTF-8");
                }
            }
            return new ServiceFilterResponse(code, connection.getResponseMessage(), connection.getHeaderFields(), body);
        } finally {
            connection.disconnect();
        }
    }
}
