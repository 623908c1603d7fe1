/*
 * Starts the view model's login flow with a null first argument and false.
 */
package startup

import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewModel

internal suspend fun startLogin(viewModel: StartupViewModel) {
    viewModel.startLogin(null, false)
}
