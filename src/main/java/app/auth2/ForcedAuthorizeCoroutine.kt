/*
 * Calls authorization(true) on the interceptor's d member, suspending until it returns its result.
 */
package app.auth2

import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationInterceptor

internal class ForcedAuthorizeCoroutine(
    private val interceptor: AuthorizationInterceptor
) {
    suspend operator fun invoke() = interceptor.d.authorization(true)
}
