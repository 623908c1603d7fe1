/*
 * Subscribes d within the caller's coroutine scope by delegating directly to subscribe.
 */
package app.sse

import com.salesforce.android.smi.core.internal.data.remote.ServerSentEventsManager

import kotlinx.coroutines.CoroutineScope

suspend fun ServerSentEventsManager.subscribeNetworkState(scope: CoroutineScope) {
    d.subscribe(scope)
}
