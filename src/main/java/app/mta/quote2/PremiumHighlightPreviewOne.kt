/*
 * Passes sample arguments to PremiumHighlight at full width: a price with pence and a trailing
 * word, no note, and a long label that wraps.
 */
package app.mta.quote2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymenex.zego.feature.mta.common.presentation.quote.PremiumHighlight

@Composable
fun PremiumHighlightPreviewOne() {
    PremiumHighlight(
        price = "£123.00 Payment",
        note = null,
        label = "This is a very long description. A lot of random words will go here to simulate long description.",
        modifier = Modifier.fillMaxWidth()
    )
}
