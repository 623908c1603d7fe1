/*
 * Suspending check of whether the user's primary policy product type is private hire, ignoring its
 * scope argument.
 */
package userSession

import com.cymenex.zego.infrastructure.session.UserProvider
import kotlinx.coroutines.CoroutineScope

class IsPrivateHireLambda(
    val userProvider: UserProvider
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val policyProductType = userProvider.userDataStore.primaryPolicyProductType()
        // A missing product type yields false.
        return policyProductType != null && policyProductType.isPrivateHire
    }
}
