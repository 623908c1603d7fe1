/*
 * Checks that the Sense BFF client, built from the same module providers as in the DI modules,
 * turns back-end and network failures into the exceptions its callers catch. senseApi assembles
 * the OkHttp chain from a QueuedTokenAuth holding one signed-in token, the error-mapping
 * interceptor, retry, the no-connection check, logging and a pass-through versioning interceptor,
 * then wraps it as the API. failure runs a suspending call to completion and returns what it
 * threw. Each test first signs a user in on the shared backend server, so the token sent is one
 * that server issued.
 */
package com.cymenex.zego.network

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.SenseBffApi
import com.cymenex.zego.network.di.BffModule
import com.cymenex.zego.network.di.NetworkInterceptorsModule
import com.cymenex.zego.network.di.SenseBffApiModule
import com.cymenex.zego.network.di.SerializationModule
import com.cymenex.zego.network.exceptions.FlexPolicyNotSupportedException
import com.cymenex.zego.network.interceptors.NoConnectionInterceptor
import com.cymenex.zego.network.interceptors.RetryInterceptor
import com.cymenex.zego.network.interceptors.SenseBffErrorInterceptor
import com.cymenex.zego.network.interceptors.VersioningInterceptor
import com.cymenex.zego.stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SenseBffErrorsTest {
    /**
     * One server per JVM, shared by every test here, so sign-ins from different tests land on the
     * same store.
     */
    private val backend = BackendServer.shared()
    private val json = SerializationModule().provideJson()
    private val logging = NetworkInterceptorsModule().providesLoggingInterceptor()

    /**
     * QueuedTokenAuth built with a single token hands out that token on every request, because the
     * index minOf(asked, 0) stays 0.
     */
    private fun senseApi(token: String): SenseBffApi {
        val client = BffModule().provideSenseBffOkHttpClient(
            QueuedTokenAuth(token), SenseBffErrorInterceptor(json, Taqueria(arrayOf())), RetryInterceptor(),
            NoConnectionInterceptor(app), logging, object : VersioningInterceptor {
                override fun intercept(chain: okhttp3.Interceptor.Chain) = chain.proceed(chain.request())
            },
        )
        return SenseBffApiModule().provideSenseBffApi(client, json)
    }

    /**
     * The non-null assertion makes a call that returns normally fail the test with a
     * NullPointerException instead of yielding a value.
     */
    private fun <T> failure(block: suspend () -> T): Throwable = runBlocking { runCatching { block() }.exceptionOrNull()!! }

    @Test
    fun aFlexPolicyErrorBecomesTheExceptionTheCallersCatch() {
        // The first element of the pair from signIn is sent as the bearer token; the test relies
        // on the server answering fetchMe for this account with the flex-policy error.
        val flex = senseApi(backend.signIn("flex.user@example.com").first)
        assertTrue(failure { flex.fetchMe() } is FlexPolicyNotSupportedException)
    }

    /**
     * Robolectric's setActiveNetworkInfo and the NetworkInfo it takes are deprecated platform API.
     */
    @Suppress("DEPRECATION")
    @Test
    fun withoutANetworkTheCallFailsAtOnce() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the interceptor sees no connectivity, so the call fails before
        // any request reaches the server.
        shadowOf(manager).setActiveNetworkInfo(null)
        val api = senseApi(backend.signIn("sam.driver@example.com").first)
        assertTrue(failure { api.fetchMe() } is NoConnectionInterceptor.NoConnectivityException)
    }
}
