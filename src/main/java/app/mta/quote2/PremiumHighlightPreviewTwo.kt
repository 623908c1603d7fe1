/*
 * Passes PremiumHighlight a refund price, a note explaining it and a long label at full width, so
 * that every argument carries a value.
 */
package app.mta.quote2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymenex.zego.feature.mta.common.presentation.quote.PremiumHighlight

@Composable
fun PremiumHighlightPreviewTwo() {
    PremiumHighlight(
        price = "£56.00 Refund",
        note = "This is an explanation of why you're getting a refund",
        label = "This is a very long description. A lot of random words will go here to simulate long description.",
        modifier = Modifier.fillMaxWidth()
    )
}
