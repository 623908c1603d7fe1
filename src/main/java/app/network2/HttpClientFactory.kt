/*
 * Gives the mobile services SDK OkHttp clients that use only HTTP/1.1 and have 30-second connect,
 * read and write timeouts.
 */
package app.network2

import com.squareup.okhttp.OkHttpClient
import java.util.concurrent.TimeUnit

class HttpClientFactory: com.microsoft.windowsazure.mobileservices.http.OkHttpClientFactory {
        override fun createOkHttpClient(): OkHttpClient {
            return OkHttpClient().apply {
                // With this list, a client never negotiates HTTP/2.
                setProtocols(listOf(com.squareup.okhttp.Protocol.HTTP_1_1))
                setConnectTimeout(30, TimeUnit.SECONDS)
                setReadTimeout(30, TimeUnit.SECONDS)
                setWriteTimeout(30, TimeUnit.SECONDS)
            }
        }
    }
