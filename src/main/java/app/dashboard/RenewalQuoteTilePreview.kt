/*
 * Lays out a renewal quote tile with a title and a message on the left and an icon on the right.
 * All texts, colours and type styles come from fixed resources and ZegoTheme, so the tile takes no
 * parameters and has no state.
 */
package app.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.R

@Composable
fun RenewalQuoteTilePreview() {
    // The Row fills the width with 16dp of padding on every side and a 16dp gap between the text
    // column and the image. Both children are centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the column whatever width is left after the image takes its own size,
        // so long text wraps rather than pushing the icon off screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.tile_renewal_quote_title),
                modifier = Modifier.fillMaxWidth(),
                color = ZegoTheme.colors.textPrimary,
                style = ZegoTheme.typography.title,
            )

            Text(
                text = stringResource(R.string.tile_renewal_quote_message),
                modifier = Modifier.fillMaxWidth(),
                color = ZegoTheme.colors.textPrimary,
                style = ZegoTheme.typography.body,
            )
        }

        // A null contentDescription makes accessibility services skip the icon, because the texts
        // already carry the tile's meaning.
        Image(
            painter = painterResource(R.drawable.ic_renewal_quote),
            contentDescription = null,
        )
    }
}
