/*
 * Captures a card's title, description and icon resource ids plus its click action, so invoke can
 * later emit Card with exactly those four arguments.
 */
package rp

import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.signin.get_quote.Card

private class QuoteCardLambda(
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val iconRes: Int,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Card(titleRes, descriptionRes, iconRes, onClick)
    }
}
