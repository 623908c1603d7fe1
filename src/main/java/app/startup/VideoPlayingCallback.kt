/*
 * When invoked, sets the shared visibility state to true, calls onFinished, then sends
 * VideoPlaying to the view model, in that fixed order.
 */
package app.startup

import androidx.compose.runtime.MutableState
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewAction
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewModel

internal class VideoPlayingCallback(
    private val onFinished: () -> Unit,
    private val viewModel: StartupViewModel,
    private val visibleState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        visibleState.value = true
        onFinished()
        viewModel.emitAction(StartupViewAction.VideoPlaying)
    }
}
