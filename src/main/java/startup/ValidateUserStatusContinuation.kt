/*
 * A suspend wrapper that runs the view model's user-status validation and nothing else.
 */
package startup

import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewModel

internal suspend fun validateUserStatus(viewModel: StartupViewModel) {
    viewModel.validateUserStatus()
}
