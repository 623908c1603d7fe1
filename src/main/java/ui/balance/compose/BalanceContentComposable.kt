/*
 * Holds a balance state and three click callbacks, and passes them unchanged to BalanceContent
 * whenever render runs inside a composition.
 */
package ui.balance.compose

import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.balance.ui.BalanceContent
import com.cymenex.zego.feature.balance.viewmodel.BalanceState

internal class BalanceContentComposable(
    private val state: BalanceState.State,
    private val onTopUp: () -> Unit,
    private val onSwitch: () -> Unit,
    private val onCards: () -> Unit
) {
    @Composable
    fun render() {
        BalanceContent(state, onTopUp, onSwitch, onCards)
    }
}
