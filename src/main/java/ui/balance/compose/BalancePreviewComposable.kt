/*
 * Renders BalanceContent once with fixed sample state for previews, leaving every other parameter
 * at BalanceContent's defaults.
 */
package ui.balance.compose

import androidx.compose.runtime.Composable
import com.cymenex.zego.domain.topup.Amount
import com.cymenex.zego.domain.topup.Balance
import com.cymenex.zego.feature.balance.ui.BalanceContent
import com.cymenex.zego.feature.balance.viewmodel.BalanceState

/**
 * Balance preview entry point.
 */
internal object BalancePreviewComposable {

    /** Renders the Balance preview. */
    @Composable
    fun render() {
        // Sample balance of 1234 with currency code "GBP"; the boolean flags are fixed sample
        // values.
        BalanceContent(
            BalanceState.State(
                Balance(Amount(1234, "GBP"), true),
                false,
                true,
                true
            )
        )
    }
}
