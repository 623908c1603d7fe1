/*
 * Unit-tests OnboardingViewModel's permission step with hand-made fakes: an AnalyticsManager that
 * records each send, an authentication repository with no tokens, and a JobManager that runs
 * nothing. The test collects view events and sends RequestPermissions, expecting one event. It
 * then sends HandlePermissions with one result per permission and checks the analytics sends. The
 * main looper is idled after each step, because work in viewModelScope only runs when Robolectric
 * advances that looper.
 */
package com.cymenex.zego.feature.onboarding

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.analytics.AnalyticsEvent
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.auth.AuthenticationRepository
import com.cymenex.zego.base.AppInitialisation
import com.cymenex.zego.base.job.Job
import com.cymenex.zego.base.job.JobFilter
import com.cymenex.zego.base.job.JobManager
import com.cymenex.zego.feature.onboarding.analytics.OnboardingAnalyticsHandler
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.HandlePermissions
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingUiModel
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingViewModel
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.RequestPermissions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 9/10: Get started asks for the telematics permissions; their result is reported per permission. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class GetStartedTest {
    /**
     * Recorded in call order as event name and properties, so the final assertion checks order
     * too.
     */
    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()
    private val analytics = object : AnalyticsManager {
        // Only send is recorded; screen, identity and flush do nothing.
        override fun send(event: AnalyticsEvent, properties: Map<String, Any?>) { sent += event.value to properties }
        override fun screen(event: AnalyticsEvent, properties: Map<String, Any?>) {}
        override fun identity() {}
        override fun flush() {}
    }
    /**
     * Reports no tokens and gives null credentials.
     */
    private val noUser = object : AuthenticationRepository {
        override suspend fun hasZegoTokens() = false
        override suspend fun clearTokens() {}
        override suspend fun getCredentials(minTtl: Int) = null
    }

    @Test
    fun getStartedRequestsThePermissionsAndReportsTheirResult() {
        val model = OnboardingViewModel(
            OnboardingAnalyticsHandler(analytics) { 30 },
            AppInitialisation(object : JobManager {
                // run returns at once, so AppInitialisation starts no jobs.
                override suspend fun run(jobs: List<Job>, runJobFilter: JobFilter, scope: CoroutineScope) {}
            }, noUser, emptyList(), emptyList()),
        )
        // View events carry no data, so only their count matters.
        val requests = mutableListOf<Unit>()
        // The collector runs in the model's own scope, so it is active before the first action.
        model.viewModelScope.launch { model.viewEvents.collect { requests += it } }
        shadowOf(Looper.getMainLooper()).idle()
        // After the first idle, the state has settled on Data.
        assertEquals(OnboardingUiModel.Data, model.state.value)

        model.emitAction(RequestPermissions)
        shadowOf(Looper.getMainLooper()).idle()
        // One RequestPermissions gives exactly one event.
        assertEquals(1, requests.size)

        // Fine location granted with background refused is "when in use"; motion refused is rejected.
        model.emitAction(
            HandlePermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION),
                intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED),
            )
        )
        shadowOf(Looper.getMainLooper()).idle()
        // Three permissions give two reports. Fine and background location are reported together
        // as one location result, and the denied motion permission is reported as "Rejected".
        assertEquals(
            listOf(
                TrackingEvent.CLICKED_PERMISSION.value to mapOf("location" to "Permissions - Location", "text" to "Authorised When In Use"),
                TrackingEvent.CLICKED_PERMISSION.value to mapOf("location" to "Permissions - Motion", "text" to "Rejected"),
            ),
            sent,
        )
    }
}
