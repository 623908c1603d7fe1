/*
 * Asks the stored OkHttp factory to build a listener for each given call.
 */
package io.sentry.android.okhttp

import okhttp3.Call
import okhttp3.EventListener

internal class c_2(private val e: EventListener.Factory) {
    operator fun invoke(call: Call): EventListener? = e.create(call)
}
