package com.cymenex.zego.feature.mta

import android.content.Intent
import android.os.Looper
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.analytics.AnalyticsEvent
import com.cymenex.zego.analytics.AnalyticsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import com.cymenex.zego.feature.signin.signInThroughCognito
import com.cymenex.zego.model.ProductType
import com.cymenex.zego.stubs.backend.BackendServer
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

/** Records what the MTA screens report, in place of the analytics back end. */
class RecordedAnalytics : AnalyticsManager {
    val screens = mutableListOf<Map<String, Any?>>()
    val sent = mutableListOf<Pair<String, Map<String, Any?>>>()
    override fun send(event: AnalyticsEvent, properties: Map<String, Any?>) { sent += event.value to properties }
    override fun screen(event: AnalyticsEvent, properties: Map<String, Any?>) { screens += properties }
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

/**
 * The driver [email] signed in through the app's own sign-in path (the DI root's auth client, Cognito through Amplify,
 * the stand-in's mailed code), so the DI root's credentials provider hands out the stand-in's tokens.
 */
fun ZegoApp.signedIn(email: String = DRIVER): BackendServer = signInThroughCognito(email)


/** The Intent PolicyDetailsFragment starts for a change of [policyId] (GoToEditAddressFlow / GoToEditVehicleFlow). */
fun ZegoApp.changeIntent(screen: Class<*>, policyId: String): Intent =
    Intent(this, screen).putExtra("POLICY_ID_KEY", policyId).putExtra("MTA_PRODUCT_TYPE_KEY", ProductType.PRIVATE_HIRE)
