/*
 * Passes the caller's coroutine scope to the view model's login use case and suspends until that
 * login call returns.
 */
package ro

import com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoginLambda(private val viewModel: PermissionViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.loginUseCase.login(coroutineScope)
    }
}
