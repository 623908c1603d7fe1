/*
 * Turns an integer action code into a no-argument callback that calls one BalanceViewModel click
 * handler.
 */
package ui.balance.compose

import com.cymenex.zego.feature.balance.viewmodel.BalanceViewModel

/**
 * Balance callback.
 */
class BalanceActionCallback(
    private val viewModel: BalanceViewModel,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        // Any value other than 0 or 1 opens cards.
        when (action) {
            0 -> viewModel.onTopUpClicked()
            1 -> viewModel.onSwitchClicked()
            else -> viewModel.onCardsClicked()
        }
    }
}
