package com.cymenex.zego.feature.onboarding

import android.Manifest
import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.feature.startup.localSegment
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.navigation.NavigatorImpl
import com.cymenex.zego.network.api.model.AvailableFeatures
import com.cymenex.zego.network.api.model.OnboardingFeatures
import com.cymenex.zego.stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Job 9 from the program's start: OnboardingActivity as the navigator starts it, under ZegoApp. */
@RunWith(AndroidJUnit4::class)
class OnboardingFromStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var onboarding: ActivityController<*>

    @Before
    fun start() {
        BackendServer.shared()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        localSegment(app)
        // what the start-up stores for a user whose policy asks for the permissions step
        runBlocking { UserDataStore(app, Json, Taqueria(arrayOf())).updateFeatures(AvailableFeatures(onboarding = listOf(OnboardingFeatures.Permissions))) }
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigatorImpl().startOnboardingScreen(origin)
        onboarding = Robolectric.buildActivity(Class.forName(shadowOf(origin).nextStartedActivity.component!!.className) as Class<Activity>, shadowOf(origin).nextStartedActivity).setup()
    }

    private fun text(id: Int) = app.getString(id)
    private fun waitFor(label: String) = compose.waitUntil(5_000) {
        compose.onAllNodes(hasText(label, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }
    private fun tap(id: Int) = waitFor(text(id)).also { compose.onNodeWithText(text(id)).performClick() }

    @Test
    fun job9_agreeingToTheTermsStartsThePermissionSteps() {
        tap(R.string.terms_agree)
        waitFor(text(R.string.header_get_started))
    }
}
