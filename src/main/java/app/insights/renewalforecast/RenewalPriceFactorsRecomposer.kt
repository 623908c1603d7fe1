/*
 * Holds the text, icons, modifier, size and click handler for one price factor row. When invoked
 * inside a composable, it forwards them all unchanged to priceFactorItem by name, so their order
 * here does not matter.
 */
package app.insights.renewalforecast

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.cymenex.zego.feature.insights.renewal_forecast.priceFactorItem

class RenewalPriceFactorsRecomposer(
    private val text: String,
    private val leadingIcon: Painter,
    private val modifier: Modifier,
    private val trailingIcon: Painter,
    private val size: Float,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        priceFactorItem(
            text = text,
            leadingIcon = leadingIcon,
            modifier = modifier,
            trailingIcon = trailingIcon,
            size = size,
            onClick = onClick,
        )
    }
}
