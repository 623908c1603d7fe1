/*
 * Wraps the authorization service's suspend g call, passing null, behind invoke.
 */
package app.auth2

import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationService

internal class ClearContinuation(
    private val service: AuthorizationService
) {
    suspend operator fun invoke() = service.g(null)
}
