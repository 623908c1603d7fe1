/*
 * Delegates to the stored OkHttp listener factory, creating a listener for each call.
 */
package io.sentry.android.okhttp

import okhttp3.Call
import okhttp3.EventListener

internal class b_2(
    private val e: EventListener.Factory
) {
    operator fun invoke(call: Call): EventListener? = e.create(call)
}
