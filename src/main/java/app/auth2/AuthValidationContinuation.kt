/*
 * Exposes the authorization service's suspend d call, with a null argument, through invoke.
 */
package app.auth2

import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationService

internal class AuthValidationContinuation(
    private val service: AuthorizationService
) {
    suspend operator fun invoke() = service.d(null)
}
