package com.cymenex.zego.feature.mta

import android.os.Looper
import com.cymenex.zego.analytics.AnalyticsEvent
import com.cymenex.zego.analytics.AnalyticsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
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
