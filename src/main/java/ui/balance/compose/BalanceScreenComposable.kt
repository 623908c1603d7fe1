package ui.balance.compose

import androidx.compose.runtime.Composable
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.feature.balance.ui.BalanceBlock
import com.cymenex.zego.feature.balance.viewmodel.BalanceViewModel
import com.cymenex.zego.feature.scoreinfo.ui.ScoreInfoScreen
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewModel
import com.cymenex.zego.feature.tooltip.presentation.TooltipScreen
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewModel

/**
 * Screen composable for the base view model wrapper.
 *
 * @property viewModel wrapped view model.
 * @property kind selected screen kind.
 */
internal class BalanceScreenComposable(private val viewModel: BaseViewModel<*, *, *>, private val kind: Int) {

    /** Renders the screen selected by [kind]. */
    @Composable
    fun render() {
        // Kind must match the view model's concrete type, or the cast throws ClassCastException
        // during composition. Any kind other than 0 or 1 expects a TooltipViewModel.
        when (kind) {
            0 -> BalanceBlock(viewModel as BalanceViewModel)
            1 -> ScoreInfoScreen(viewModel as ScoreInfoViewModel)
            else -> TooltipScreen(viewModel as TooltipViewModel)
        }
    }
}
