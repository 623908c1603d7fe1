/*
 * Forwards to the authorization service's suspend updateLastEventId, always with a null argument.
 */
package app.auth2

import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationService

internal class UpdateEventIdContinuation(
    private val service: AuthorizationService
) {
    suspend operator fun invoke() = service.updateLastEventId(null)
}
