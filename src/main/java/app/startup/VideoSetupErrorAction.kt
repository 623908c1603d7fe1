/*
 * Sends VideoSetupError to the startup view model each time it is invoked, with no other effect.
 */
package app.startup

import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewAction
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewModel

internal class VideoSetupErrorAction(
    private val viewModel: StartupViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.emitAction(StartupViewAction.VideoSetupError)
    }
}
