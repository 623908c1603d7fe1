/*
 * Holds header arguments and, when invoked as a composable, draws QuoteReadyHeader with only the
 * subtitle and the title flag.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.pricebeforesense.QuoteReadyHeader

class QuoteReadyHeaderLambda(
    val subtitle: Int,
    val iconRes: Int,
    val stringResourceId: Int,
    val title: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        QuoteReadyHeader(this.subtitle, this.title)
    }
}
