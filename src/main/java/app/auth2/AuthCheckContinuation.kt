/*
 * Wraps the authorization service's suspend c call, passing null, as invoke.
 */
package app.auth2

import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationService

internal class AuthCheckContinuation(
    private val service: AuthorizationService
) {
    suspend operator fun invoke() = service.c(null)
}
