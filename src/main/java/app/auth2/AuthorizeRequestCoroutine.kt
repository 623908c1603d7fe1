/*
 * Calls authorization with no arguments on the interceptor's d member, suspending until it
 * returns.
 */
package app.auth2

import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationInterceptor

internal class AuthorizeRequestCoroutine(
    private val interceptor: AuthorizationInterceptor
) {
    suspend operator fun invoke() = interceptor.d.authorization()
}
