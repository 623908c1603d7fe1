/*
 * Exposes the authorization service's suspend f call, which takes no argument, as invoke.
 */
package app.auth2

import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationService

internal class LoadContinuation(
    private val service: AuthorizationService
) {
    suspend operator fun invoke() = service.f()
}
