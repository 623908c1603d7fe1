package com.cymenex.zego.network

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.SenseBffApi
import com.cymenex.zego.network.di.BffModule
import com.cymenex.zego.network.di.NetworkInterceptorsModule
import com.cymenex.zego.network.di.PostcodesModule
import com.cymenex.zego.network.di.SenseBffApiModule
import com.cymenex.zego.network.di.SerializationModule
import com.cymenex.zego.network.exceptions.FlexPolicyNotSupportedException
import com.cymenex.zego.network.exceptions.UnauthorizedException
import com.cymenex.zego.network.interceptors.NoConnectionInterceptor
import com.cymenex.zego.network.interceptors.RetryInterceptor
import com.cymenex.zego.network.interceptors.SenseBffErrorInterceptor
import com.cymenex.zego.network.interceptors.VersioningInterceptor
import com.cymenex.zego.stubs.backend.BackendServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SenseBffAndPostcodesTest {
    private val backend = BackendServer.shared()
    private val json = SerializationModule().provideJson()
    private val logging = NetworkInterceptorsModule().providesLoggingInterceptor()

    private fun senseApi(token: String): SenseBffApi {
        val client = BffModule().provideSenseBffOkHttpClient(
            QueuedTokenAuth(token), SenseBffErrorInterceptor(json, Taqueria(arrayOf())), RetryInterceptor(),
            NoConnectionInterceptor(app), logging, object : VersioningInterceptor {
                override fun intercept(chain: okhttp3.Interceptor.Chain) = chain.proceed(chain.request())
            },
        )
        return SenseBffApiModule().provideSenseBffApi(client, json)
    }

    private fun <T> failure(block: suspend () -> T): Throwable = runBlocking { runCatching { block() }.exceptionOrNull()!! }

    @Test
    fun meAnswersTheSignedInUser() = runBlocking {
        val me = senseApi(backend.signIn("sam.driver@example.com").first).fetchMe()
        assertEquals("C-1001", me.customerNumber)
        assertEquals(1, me.capabilities!!.size)
    }

    @Test
    fun policyErrorsAndUnauthorizedBecomeTheExceptionsTheCallersCatch() {
        val flex = senseApi(backend.signIn("flex.user@example.com").first)
        assertTrue(failure { flex.fetchMe() } is FlexPolicyNotSupportedException)

        backend.store.accessTokenLifetime = Duration.ZERO
        val expired = senseApi(backend.signIn("sam.driver@example.com").first)
        backend.store.accessTokenLifetime = Duration.ofHours(1)
        assertTrue(failure { expired.fetchMe() } is UnauthorizedException)
    }

    @Test
    fun postcodeLookupFindsKnownPostcodesOnly() = runBlocking {
        val module = PostcodesModule()
        val api = module.provideIdealPostcodeApi(
            module.retrofitOkHttpClient(RetryInterceptor(), NoConnectionInterceptor(app), logging), json,
        )
        val found = api.getAddressesByPostcode("sw1a2aa")
        assertEquals(listOf("1 Parliament Street", "10 Downing Street"), found.body()!!.result.map { it.line_1 })
        val missing = api.getAddressesByPostcode("ZZ9 9ZZ")
        assertFalse(missing.isSuccessful)
        assertEquals(404, missing.code())
    }

    @Suppress("DEPRECATION")
    @Test
    fun withoutANetworkTheCallFailsAtOnce() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(null)
        val api = senseApi(backend.signIn("sam.driver@example.com").first)
        assertTrue(failure { api.fetchMe() } is NoConnectionInterceptor.NoConnectivityException)
    }
}
