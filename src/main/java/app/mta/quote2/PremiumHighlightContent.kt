/*
 * Renders a centred highlight block: a label, then a divider and the price split at the dot into a
 * large and a small part, then an optional note and a closing spacer. The divider and price appear
 * only when price is non-empty. The same non-empty check also picks the label style and the spacer
 * height, so null and an empty price behave the same.
 */
package app.mta.quote2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText

@Composable
fun PremiumHighlightContent(
    label: String,
    price: String?,
    note: String?
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // With a price shown, the label uses body; when the label stands alone it uses the larger
        // bodyLarge.
        ZegoText(
            text = label,
            modifier = Modifier.padding(ZegoTheme.spacing.large),
            color = ZegoTheme.colors.highlightContent,
            style = if (price.isNullOrEmpty().not()) ZegoTheme.typography.body else ZegoTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )

        if (price.isNullOrEmpty().not()) {
            Divider(
                color = ZegoTheme.colors.highlightContent,
                thickness = 1.dp
            )

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The part before the first dot is shown larger than the rest
                val splitPrice = price!!.split(".")

                ZegoText(
                    text = splitPrice[0],
                    modifier = Modifier.padding(top = ZegoTheme.spacing.large),
                    color = ZegoTheme.colors.highlightContent,
                    style = ZegoTheme.typography.displayLarge
                )

                // split drops the dot, so it is put back at the front of the smaller part.
                ZegoText(
                    text = ".${splitPrice[1]}",
                    modifier = Modifier.padding(top = ZegoTheme.spacing.large),
                    color = ZegoTheme.colors.highlightContent,
                    style = ZegoTheme.typography.displaySmall
                )
            }
        }

        // Only null hides the note; an empty string still produces a padded text.
        if (note != null) {
            ZegoText(
                text = note,
                modifier = Modifier.padding(top = ZegoTheme.spacing.small, bottom = ZegoTheme.spacing.small),
                color = ZegoTheme.colors.highlightContent,
                style = ZegoTheme.typography.body
            )
        }

        // Leaves large space below the price row; with no price the spacer has zero height.
        Spacer(modifier = Modifier.fillMaxWidth().height(if (price.isNullOrEmpty().not()) ZegoTheme.spacing.large else 0.dp))
    }
}
