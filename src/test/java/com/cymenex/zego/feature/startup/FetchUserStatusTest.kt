package com.cymenex.zego.feature.startup

import android.Manifest
import android.app.Application
import android.content.Context
import com.cymenex.zego.R
import com.segment.analytics.Analytics
import com.segment.analytics.ConnectionFactory
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.domain.featureflag.AmplitudeFeatureFlagImp
import com.cymenex.zego.domain.featureflag.domain.manager.AmplitudeClientWrapper
import com.cymenex.zego.feature.monolithClient
import com.cymenex.zego.feature.monolithService
import com.cymenex.zego.feature.policies.data.MapActivePoliciesQueryToActivePoliciesResponse
import com.cymenex.zego.feature.policies.data.MapActivePolicyToPolicy
import com.cymenex.zego.feature.policies.data.MapFixedTermPoliciesQueryToActivePoliciesResponse
import com.cymenex.zego.feature.policies.data.PoliciesRepository
import com.cymenex.zego.feature.senseBffApi
import com.cymenex.zego.feature.startup.data.UserPolicyLocationMapper
import com.cymenex.zego.feature.startup.data.UserPolicyLocationRepository
import com.cymenex.zego.feature.startup.domain.FetchPrimaryPolicyProductTypeUseCase
import com.cymenex.zego.feature.startup.domain.FetchUserStatusUseCase
import com.cymenex.zego.feature.startup.domain.UserStatus
import com.cymenex.zego.infrastructure.session.UserProvider
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.QueuedTokenAuth
import com.cymenex.zego.network.app
import com.cymenex.zego.network.bffService
import com.cymenex.zego.network.signIn
import com.cymenex.zego.stubs.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 1's policy check (FetchUserStatusJob) against the back-end stand-in, with the flags as the flag client gives them. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class FetchUserStatusTest {

    @Test
    fun signedInDriverWithACarPolicyPassesThePolicyCheck() = runBlocking<Unit> {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET) // granted at install on a device
        localSegment(app)
        val bff = bffService(QueuedTokenAuth(BackendServer.shared().signIn("sam.driver@example.com").first))
        val logger = Taqueria(arrayOf())
        val store = UserDataStore(app, Json, logger)
        val policies = PoliciesRepository(
            bff, monolithService(monolithClient()), MapActivePoliciesQueryToActivePoliciesResponse(MapActivePolicyToPolicy()),
            MapFixedTermPoliciesQueryToActivePoliciesResponse(), UserPolicyLocationRepository(bff, UserPolicyLocationMapper(), logger, store),
            store, logger,
        )
        val useCase = FetchUserStatusUseCase(
            store, UserProvider(app.getSharedPreferences("p", Context.MODE_PRIVATE), store, logger), senseBffApi(),
            FetchPrimaryPolicyProductTypeUseCase(policies, logger, Dispatchers.IO),
            AmplitudeFeatureFlagImp(AmplitudeClientWrapper(app, logger), logger), logger, Dispatchers.IO,
        )

        assertEquals(UserStatus.Ok, useCase().getOrThrow())
        assertEquals(UserStatus.Ok, store.userStatusFlow().first())
    }
}

/** Segment's client as the host hands it to the app: its settings and uploads go to the back-end stand-in, not to Segment's hosts. */
fun localSegment(app: Application) = runCatching {
    Analytics.setSingletonInstance(
        Analytics.Builder(app, app.getString(R.string.analytics_write_key)).connectionFactory(object : ConnectionFactory() {
            override fun openConnection(url: String) =
                super.openConnection(BackendServer.shared().baseUrl + "segment/" + url.substringAfter("//").substringAfter('/'))
        }).build(),
    )
}
