package com.cymenex.zego.feature.onboarding

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.feature.home.component
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.mta.awaitUntil
import com.cymenex.zego.feature.mta.signedIn
import com.cymenex.zego.feature.signin.asInstalled
import com.cymenex.zego.feature.signin.fetchAppTokens
import com.cymenex.zego.feature.signin.text
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.navigation.NavigatorImpl
import com.cymenex.zego.network.api.model.AvailableFeatures
import com.cymenex.zego.network.api.model.OnboardingFeatures
import com.cymenex.zego.stubs.backend.BackendServer
import com.cymenex.zego.stubs.velrifen.VelrifenBackend
import com.velrifen.core.VelrifenUser
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

/** Jobs 9-11 from the program's start: OnboardingActivity as the navigator starts it, under ZegoApp. */
// a phone-sized screen: on Robolectric's default 470dp the permission list squeezes "Don't turn on" to no height
@Config(qualifiers = "w411dp-h891dp")
// in name order: job 11 leaves the SDK signed in and the permissions granted in this JVM
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(AndroidJUnit4::class)
class OnboardingFromStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var onboarding: ActivityController<*>

    companion object {
        /** The SDK's back end on this machine for every test of this JVM (the SDK reads its address on each call). */
        val sdk by lazy { VelrifenBackend().start() }
    }

    @Before
    fun start() {
        // a user reaches onboarding signed in
        (app as ZegoApp).signedIn()
        sdk
        asInstalled()
        // what the start-up stores for a user whose policy asks for the permissions step
        runBlocking { UserDataStore(app, Json, Taqueria(arrayOf())).updateFeatures(AvailableFeatures(onboarding = listOf(OnboardingFeatures.Permissions))) }
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigatorImpl().startOnboardingScreen(origin)
        onboarding = Robolectric.buildActivity(Class.forName(shadowOf(origin).nextStartedActivity.component!!.className) as Class<Activity>, shadowOf(origin).nextStartedActivity).setup()
    }

    private fun waitFor(label: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(label, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }
    private fun tap(id: Int) = waitFor(text(id)).also { compose.onNodeWithText(text(id)).performClick() }

    /** The next activity the onboarding starts that [wanted] accepts (others, e.g. app settings, are passed over). */
    private fun started(wanted: (Intent) -> Boolean): Intent {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            while (true) {
                val next = shadowOf(onboarding.get() as Activity).nextStartedActivity ?: break
                if (wanted(next)) return next
            }
            Thread.sleep(20)
        }
        throw AssertionError("not started")
    }

    /** Answers the motion step's system request (the only permission it asks for) with [result]. */
    private fun answerMotion(result: Int) {
        val activity = onboarding.get() as Activity
        repeat(200) { if (shadowOf(activity).lastRequestedPermission == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACTIVITY_RECOGNITION), request.requestedPermissions.toList())
        Thread.sleep(1_000) // the user answers a moment later: the request's await is in place by then
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    }

    @Test
    fun job9_agreeingToTheTermsStartsThePermissionSteps() {
        tap(R.string.terms_agree)
        waitFor(text(R.string.header_get_started))
    }

    @Test
    fun job10_eachRefusedPermissionMovesOnAndTheFlowEndsAtHome() {
        tap(R.string.terms_agree)
        tap(R.string.button_get_started)
        waitFor(text(R.string.permission_location_header))
        // location refused: the motion step follows without a request
        tap(R.string.permission_do_not_turn_on)
        waitFor(text(R.string.permission_motion_header))
        // motion asked for and refused: the background (battery) step follows
        tap(R.string.permission_turn_on_thanks)
        answerMotion(PackageManager.PERMISSION_DENIED)
        waitFor(text(R.string.permission_background_header))
        // the battery optimisation exemption asked for in the settings and left off: with any permission missing, home
        tap(R.string.permission_turn_on_thanks)
        val battery = started { it.action == Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS }
        Thread.sleep(1_000) // back from the settings a moment later
        shadowOf(onboarding.get() as Activity).receiveResult(battery, Activity.RESULT_CANCELED, null)
        assertEquals(HomeActivity::class.java.name, started { it.component != null }.component?.className)
    }

    @Test
    fun job11_everyPermissionGrantedLogsIntoTheSdkAndTheReadyScreenGoesHome() {
        // the signed-in user's telematics token, as the start fetches it, known to the SDK's back end
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        val tokens = component.tokensProvider.get()
        runBlocking { fetchAppTokens() }
        sdk.addAccount(tokens.zegoTokens!!.telematicsToken)
        // location allowed earlier; motion and the battery exemption allowed as the steps ask
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        )
        tap(R.string.terms_agree)
        tap(R.string.button_get_started)
        waitFor(text(R.string.permission_location_header))
        tap(R.string.permission_turn_on_thanks)
        waitFor(text(R.string.permission_motion_header))
        tap(R.string.permission_turn_on_thanks)
        answerMotion(PackageManager.PERMISSION_GRANTED)
        waitFor(text(R.string.permission_background_header))
        tap(R.string.permission_turn_on_thanks)
        val battery = started { it.action == Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS }
        Thread.sleep(1_000) // back from the settings a moment later
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(onboarding.get() as Activity).receiveResult(battery, Activity.RESULT_OK, null)
        waitFor(text(R.string.header_onboarding_ready))
        tap(R.string.button_onboarding_ready)
        assertEquals(HomeActivity::class.java.name, started { it.component != null }.component?.className)
        awaitUntil { VelrifenUser.isUserLogged(app) }
    }
}
