/*
 * Wraps the authorization service's no-argument suspend e call as this class's invoke operator.
 */
package app.auth2

import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationService

internal class RefreshContinuation(
    private val service: AuthorizationService
) {
    suspend operator fun invoke() = service.e()
}
