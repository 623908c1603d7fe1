/*
 * Maps one view state to the next through the view model's stateHandler, with kind choosing the
 * handler: 0 for button state, 1 for loading set to true, and any other value for hit-email.
 */
package requestlink

import com.cymenex.zego.feature.signin.request_link.MagicLinkViewState
import com.cymenex.zego.feature.signin.request_link.RequestMagicLinkViewModel

class MagicLinkStateUpdater(
    private val viewModel: RequestMagicLinkViewModel,
    private val value: String,
    private val kind: Int
) : Function1<MagicLinkViewState, MagicLinkViewState> {
    override fun invoke(state: MagicLinkViewState) = when (kind) {
        0 -> viewModel.stateHandler.handleButtonState(state, value)
        1 -> viewModel.stateHandler.handleLoading(state, true, value)
        else -> viewModel.stateHandler.handleHitEmail(state, value)
    }
}
