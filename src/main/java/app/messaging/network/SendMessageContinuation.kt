/*
 * Suspends on service.sendMessage with all three arguments null and returns whatever that call
 * returns.
 */
package app.messaging.network

import com.salesforce.android.smi.network.internal.api.rest.RestService

internal class SendMessageContinuation(
    private val service: RestService,
) {
    suspend fun run() = service.sendMessage(null, null, null)
}
