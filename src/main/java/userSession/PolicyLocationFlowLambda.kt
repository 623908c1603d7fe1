/*
 * Suspends until the policy-location flow emits, then returns that first value and stops
 * collecting; the scope is unused.
 */
package userSession

import com.cymenex.zego.infrastructure.session.UserProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class PolicyLocationFlowLambda(
    val userProvider: UserProvider
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = userProvider.userDataStore.policyLocationFlow().first()
}
