/*
 * Calls the service's fetchAttachment with a null argument, within the service's scope.
 */
package app.messaging.network

import com.salesforce.android.smi.network.internal.api.rest.RestService

class FetchAttachmentContinuation2(private val svc: RestService) {

    suspend operator fun invoke() = svc.run { fetchAttachment(null) }

}
