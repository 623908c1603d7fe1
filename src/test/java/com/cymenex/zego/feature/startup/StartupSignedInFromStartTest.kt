package com.cymenex.zego.feature.startup

import android.app.Application
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.feature.home.component
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.mta.signedIn
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingActivity
import com.cymenex.zego.feature.settings.SettingsCompose
import com.cymenex.zego.feature.signin.asInstalled
import com.cymenex.zego.feature.signin.fetchAppTokens
import com.cymenex.zego.feature.signin.text
import com.cymenex.zego.feature.startup.data.PolicyTypeModel
import com.cymenex.zego.feature.startup.presentation.ui.StartupActivity
import com.cymenex.zego.stubs.velrifen.VelrifenBackend
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** [intent] opens the launcher for a user signed in by [signIn] (through Cognito unless given); the sign-in flow's last step (FetchTokensUseCase) stored the app's tokens; then the launcher starts. */
fun ZegoApp.launchSignedIn(onboarded: Boolean, intent: Intent = packageManager.getLaunchIntentForPackage(packageName)!!, signIn: ZegoApp.() -> Unit = { signedIn() }): Intent {
    asInstalled()
    signIn()
    runBlocking { fetchAppTokens() }
    component.userProviderSource.get().onboardingCompleted = onboarded
    // LoginIntoSdkJob logs the user into the telematics SDK: its back-end stand-in has the user's account
    Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    val sdkBackend = VelrifenBackend().start().apply { addAccount(component.tokensProvider.get().zegoTokens!!.telematicsToken) }
    try { return launch(intent) } finally { sdkBackend.shutdown() }
}

/** StartupActivity opened with [intent], the host's media engine having the splash video ready: the screen it starts next (the splash stays its minimum time). */
fun Application.launch(intent: Intent): Intent {
    val activity = Robolectric.buildActivity(StartupActivity::class.java, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    shadowOf(activity.window.decorView.find(VideoView::class.java)!!).onPreparedListener.onPrepared(MediaPlayer())
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(this).nextStartedActivity?.let { return it }
        Thread.sleep(100)
    }
    throw AssertionError("no screen started")
}

/** The first view of [type] in this view's tree. */
fun <T : View> View.find(type: Class<T>): T? =
    if (type.isInstance(this)) type.cast(this)
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

/** Job 1 from the program's start: the launcher routes a signed-in user, once the after-login jobs ran, to home or onboarding. */
@RunWith(AndroidJUnit4::class)
class StartupSignedInFromStartTest {
    private val app = ApplicationProvider.getApplicationContext<ZegoApp>()

    @get:Rule
    val compose = SettingsCompose()

    @Test
    fun signedInUserWithPolicyLandsOnHome() {
        val next = app.launchSignedIn(onboarded = true)
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertEquals(PolicyTypeModel.SENSE, component.userProviderSource.get().userPolicyType) // CheckUserPolicyJob, from the stand-in
        // the home screen it routed to opens its account screen
        compose.open(Robolectric.buildActivity(HomeActivity::class.java, next).setup().get())
        compose.item(text(R.string.settings_pd_item)).assertExists()
    }

    @Test
    fun signedInUserNotOnboardedLandsOnOnboarding() {
        assertEquals(OnboardingActivity::class.java.name, app.launchSignedIn(onboarded = false).component?.className)
    }
}
