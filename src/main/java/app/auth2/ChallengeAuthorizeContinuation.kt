/*
 * Wraps the authorization service's suspend a call behind invoke, always passing null.
 */
package app.auth2

import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationService

internal class ChallengeAuthorizeContinuation(
    private val service: AuthorizationService
) {
    suspend operator fun invoke() = service.a(null)
}
