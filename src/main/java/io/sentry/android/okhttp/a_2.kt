package io.sentry.android.okhttp

import okhttp3.Call
import okhttp3.EventListener

/**
 * One listener instance is shared by every call passed in.
 */
internal class a_2(
    private val f: EventListener,
    private val e: Int
) {
    // Every variant hands back the wrapped listener, whatever the call
    operator fun invoke(call: Call): EventListener? = f
}
