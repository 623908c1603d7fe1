/*
 * Supplies OkHttp clients: each call to createOkHttpClient returns a new OkHttpClient with default
 * settings, not a shared one.
 */
package com.microsoft.windowsazure.mobileservices.http;

import com.squareup.okhttp.OkHttpClient;

public final class OkHttpClientFactoryImpl implements OkHttpClientFactory {
    @Override
    public final OkHttpClient createOkHttpClient() {
        OkHttpClient okHttpClient = new OkHttpClient();

        return okHttpClient;
    }
}
