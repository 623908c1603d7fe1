package com.cymenex.zego.network

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.monolithschema.type.DocumentType
import com.cymenex.zego.network.api.MonolithService
import com.cymenex.zego.network.di.MonolithModule
import com.cymenex.zego.network.di.NetworkInterceptorsModule
import com.cymenex.zego.network.interceptors.MonolithAuthInterceptor
import com.cymenex.zego.network.interceptors.NoConnectionInterceptor
import com.cymenex.zego.network.interceptors.RetryInterceptor
import com.cymenex.zego.stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class MonolithApiTest {
    private val backend = BackendServer.shared()

    @Test
    fun theMonolithTokenFromTheBffOpensTheMonolithQueries() = runBlocking {
        val tokens = bffService(QueuedTokenAuth(backend.signIn("sam.driver@example.com").first)).getToken()
            .data!!.createTegoUserTokens
        val auth = object : MonolithAuthInterceptor {
            override fun intercept(chain: Interceptor.Chain) =
                chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer ${tokens.monolithToken}").build())
        }
        val module = MonolithModule()
        val client = module.provideOkHttpClient(auth, RetryInterceptor(), NoConnectionInterceptor(app), NetworkInterceptorsModule().providesLoggingInterceptor())
        val monolith = MonolithService(module.provideApolloClient(app, client))

        val user = monolith.getUserInfo().data!!.viewer.currentUser!!
        assertEquals("C-1001", user.customerNumber)
        assertTrue(user.insuredVehicles!!.first().onMotorVehicle.make.isNotEmpty())
        val documents = monolith.getUserDocuments().data!!.viewer.enabledProducts.first().availableDocuments
        assertTrue(documents.any { it.type == DocumentType.POLICY_CERTIFICATE })
        assertEquals(1, monolith.getActivePolicies().data!!.viewer.currentUser!!.fixedTermPolices!!.size)
        assertEquals("GBP", monolith.getUpcomingPayments().data!!.viewer.renewalQuote!!.premium!!.currency.isoCode)
        assertEquals(1, monolith.getUserPoliciesHistory().data!!.viewer.simpleTransactions.edges.size)
        assertEquals("GB", monolith.getUserPrimaryPolicyProduct().data!!.viewer.currentUser!!.branch!!.country)
    }
}
