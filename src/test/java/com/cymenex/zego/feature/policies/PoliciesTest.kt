package com.cymenex.zego.feature.policies

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.feature.lorvilix.FetchPoliciesForClaimsUseCase
import com.cymenex.zego.feature.monolithClient
import com.cymenex.zego.feature.monolithService
import com.cymenex.zego.feature.policies.data.ActivePoliciesResponse
import com.cymenex.zego.feature.policies.data.MapActivePoliciesQueryToActivePoliciesResponse
import com.cymenex.zego.feature.policies.data.MapActivePolicyToPolicy
import com.cymenex.zego.feature.policies.data.MapFixedTermPoliciesQueryToActivePoliciesResponse
import com.cymenex.zego.feature.policies.data.PoliciesRepository
import com.cymenex.zego.feature.policies.data.UpdateAutoRenewPolicyResponse
import com.cymenex.zego.feature.policies.domain.usecases.GetPolicesUseCase
import com.cymenex.zego.feature.startup.data.UserPolicyLocationMapper
import com.cymenex.zego.feature.startup.data.UserPolicyLocationRepository
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.QueuedTokenAuth
import com.cymenex.zego.network.app
import com.cymenex.zego.network.bffService
import com.cymenex.zego.network.signIn
import com.cymenex.zego.stubs.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PoliciesTest {
    /** The policies repository as the DI root builds it, signed in as Sam on the back-end stand-in. */
    private fun repository(): PoliciesRepository {
        val bff = bffService(QueuedTokenAuth(BackendServer.shared().signIn("sam.driver@example.com").first))
        val logger = Taqueria(arrayOf())
        val store = UserDataStore(app, Json, logger)
        return PoliciesRepository(
            bff, monolithService(monolithClient()), MapActivePoliciesQueryToActivePoliciesResponse(MapActivePolicyToPolicy()),
            MapFixedTermPoliciesQueryToActivePoliciesResponse(), UserPolicyLocationRepository(bff, UserPolicyLocationMapper(), logger, store),
            store, logger,
        )
    }

    @Test
    fun thePoliciesListHoldsTheDriversAnnualPolicy() = runBlocking<Unit> {
        val useCase = GetPolicesUseCase(repository())

        assertEquals(listOf("ZG-100001"), useCase.getAnnualPolicies().map { it.policyNumber })
        assertEquals(emptyList<Any>(), useCase.get30DayPolicies())
    }

    @Test
    fun theAutoRenewToggleChangesOnTheBackEndAndStaysChanged() = runBlocking<Unit> {
        val repository = repository()
        val policy = (GetPolicesUseCase(repository).getActivePolicies() as ActivePoliciesResponse.Success).policies.first()

        assertEquals(UpdateAutoRenewPolicyResponse.Success, repository.setAutoRenewPolicy(policy.id, !policy.autoRenewEnabled))
        assertEquals(!policy.autoRenewEnabled, GetPolicesUseCase(repository()).getPolicyById(policy.id)!!.autoRenewEnabled)
        repository.setAutoRenewPolicy(policy.id, policy.autoRenewEnabled)
    }

    @Test
    fun reportingAnIncidentOffersTheDriversActivePolicy() = runBlocking<Unit> {
        assertEquals(listOf("ZG-100001"), FetchPoliciesForClaimsUseCase(repository(), Dispatchers.IO)().map { it.policyNumber })
    }
}
