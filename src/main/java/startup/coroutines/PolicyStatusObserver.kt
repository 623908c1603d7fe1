/*
 * Suspends while collecting the user data store's status flow and passes statuses to a
 * UserStatusCollector built from 5 and both callbacks.
 */
package startup.coroutines

import app.compose.pointer.UserStatusCollector
import com.cymenex.zego.feature.startup.domain.ExecutePolicyCheckUseCase
import com.cymenex.zego.feature.startup.domain.UserStatus
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class PolicyStatusObserver(
    private val policyCheckUseCase: ExecutePolicyCheckUseCase,
    private val onFallback: () -> Unit,
    private val onUserStatus: (status: UserStatus) -> Unit,
) {
    suspend operator fun invoke() {
        policyCheckUseCase
            .userDataStore
            .userStatusFlow()
            .filterNotNull()
            .distinctUntilChanged()
            .collect(UserStatusCollector(5, onFallback, onUserStatus))
    }
}
