/*
 * Invoking this suspends on the authorization service's authorization call, always passing false.
 */
package app.auth2

import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationService

internal class AuthorizationContinuation(
    private val service: AuthorizationService
) {
    suspend operator fun invoke() = service.authorization(false)
}
