// Stand-in for the Azure Mobile Services Android client (not served): makes the OkHttp 2 client the
// mobile-service client may use.
package com.microsoft.windowsazure.mobileservices.http;

import com.squareup.okhttp.OkHttpClient;

public interface OkHttpClientFactory {
    OkHttpClient createOkHttpClient();
}
