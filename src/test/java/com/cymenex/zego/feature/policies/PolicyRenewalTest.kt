package com.cymenex.zego.feature.policies

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.analytics.AnalyticsEvent
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.env.WebAppLinks
import com.cymenex.zego.feature.policies.presentation.renew.POLICY_ID
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalAction
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalAnalyticsHandler
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalEvent
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewModel
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewState
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewStateHandler
import com.cymenex.zego.infrastructure.session.MyZegoAccessTokenProvider
import com.cymenex.zego.network.QueuedTokenAuth
import com.cymenex.zego.network.signIn
import com.cymenex.zego.stubs.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PolicyRenewalTest {
    private val analytics = object : AnalyticsManager {
        override fun send(event: AnalyticsEvent, properties: Map<String, Any?>) {}
        override fun screen(event: AnalyticsEvent, properties: Map<String, Any?>) {}
        override fun identity() {}
        override fun flush() {}
    }

    @Test
    fun renewalOpensThePolicysRenewalPageWithTheTokenAndTheSuccessPageEndsIt() {
        val token = BackendServer.shared().signIn("sam.driver@example.com").first
        val viewModel = PolicyRenewalViewModel(
            PolicyRenewalAnalyticsHandler(analytics), SavedStateHandle(mapOf(POLICY_ID to "policy-1")),
            PolicyRenewalViewStateHandler(), MyZegoAccessTokenProvider(QueuedTokenAuth(token)), Dispatchers.Unconfined,
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PolicyRenewalViewState.OpenUrl(WebAppLinks.renewPolicyUrl("policy-1"), token), viewModel.state.value)

        viewModel.emitAction(PolicyRenewalAction.OnUrlLoading("https://pay.example/renew/policy-renewal-success?x=1"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PolicyRenewalEvent.TransactionSuccessful, runBlocking { viewModel.viewEvents.first() })
    }
}
