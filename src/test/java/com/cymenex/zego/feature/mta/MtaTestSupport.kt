package com.cymenex.zego.feature.mta

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.cymenex.zego.R
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.analytics.AnalyticsEvent
import com.cymenex.zego.analytics.AnalyticsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.feature.signin.signInThroughCognito
import com.cymenex.zego.network.app
import com.cymenex.zego.stubs.backend.BackendServer
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

/** Records what the MTA screens report, in place of the analytics back end. */
class RecordedAnalytics : AnalyticsManager {
    val sent = mutableListOf<Pair<String, Map<String, Any?>>>()
    override fun send(event: AnalyticsEvent, properties: Map<String, Any?>) { sent += event.value to properties }
    override fun screen(event: AnalyticsEvent, properties: Map<String, Any?>) = Unit
    override fun identity() = Unit
    override fun flush() = Unit
}

/** Runs the main looper (where viewModelScope resumes) until [done] holds, for at most ten seconds. */
fun awaitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        shadowOf(Looper.getMainLooper()).idle()
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** The first value of this flow, collected on the main thread while the looper runs. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.awaitFirst(): T {
    var value: Any? = null
    var done = false
    CoroutineScope(Dispatchers.Main.immediate).launch { value = first(); done = true }
    awaitUntil { done }
    return value as T
}

/** The driver of the back-end stand-in's seed whose policies the tests change. */
const val DRIVER = "sam.driver@example.com"

/** The seed's driver with a private-hire policy. */
const val PRIVATE_HIRE_DRIVER = "pat.hire@example.com"

/** The seed's driver with a business van policy. */
const val VAN_DRIVER = "val.van@example.com"

/** The seed's driver with a courier van policy. */
const val COURIER_VAN_DRIVER = "cory.courier@example.com"

/**
 * The driver [email] signed in through the app's own sign-in path (the DI root's auth client, Cognito through Amplify,
 * the stand-in's mailed code), so the DI root's credentials provider hands out the stand-in's tokens.
 */
fun ZegoApp.signedIn(email: String = DRIVER): BackendServer = signInThroughCognito(email)

/** The first node showing the string [label], once one shows. */
fun ComposeTestRule.firstShowing(label: Int) = hasText(app.getString(label)).let { text ->
    settle { waitForIdle(); onAllNodes(text).fetchSemanticsNodes().isNotEmpty() }
    onAllNodes(text).onFirst()
}

/** [email]'s policy details screen as the program reaches it: home (startHome), the Policies bottom-bar item, the card's "Policy details". */
fun ComposeTestRule.openPolicyDetails(email: String = DRIVER): HomeActivity = startHome(email).get().also {
    onNodeWithTag(app.getString(R.string.title_policies)).performClick()
    firstShowing(R.string.title_policy_details).performClick()
}

/** The Intent that the policy details screen's button [label] (Change address / Change vehicle) starts from [home]. */
fun ComposeTestRule.changeStartedBy(home: HomeActivity, label: Int): Intent {
    firstShowing(label).performClick()
    lateinit var started: Intent
    settle { waitForIdle(); shadowOf(home).nextStartedActivity?.also { started = it } != null }
    return started
}
