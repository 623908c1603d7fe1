/*
 * Passes PremiumHighlight an empty price, no note and a no-change label at full width, covering
 * the case with no price to show.
 */
package app.mta.quote2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymenex.zego.feature.mta.common.presentation.quote.PremiumHighlight

@Composable
fun PremiumHighlightPreviewThree() {
    PremiumHighlight(
        price = "",
        note = null,
        label = "With these new details, we have calculated that there will be no change to your premium price",
        modifier = Modifier.fillMaxWidth()
    )
}
