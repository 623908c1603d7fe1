/*
 * Invoking this suspends on the authorization service's revokeToken call, always passing false.
 */
package app.auth2

import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationService

internal class RevokeTokenContinuation(
    private val service: AuthorizationService
) {
    suspend operator fun invoke() = service.revokeToken(false)
}
