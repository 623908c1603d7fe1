/*
 * Draws the body of the location permission banner: a description, then a row with a reminder text
 * next to an emphasized allow text, then a full-width turn-on button. Every text uses the banner
 * text color. Taps are passed to the caller through onClick, and the layout itself holds no state.
 */
package app.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R

/**
 * Declared on ColumnScope, so it can only be called inside a Column, but the body nests its own
 * Column and never uses that receiver.
 */
@Composable
internal fun ColumnScope.LocationPermissionContent(
    onClick: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.c, horizontalAlignment = Alignment.n) {
        ZegoText(
            text = stringResource(id = R.string.permission_location_description),
            color = ZegoTheme.colors.textOnBanner,
            style = ZegoTheme.typography.body,
        )

        // The 8 dp gap plus the row and the button's 12 dp top padding separate the three parts,
        // with no spacer before the button.
        Spacer(Modifier.height(8.dp))

        // Both texts sit on one line in this row, and only the second switches from body to
        // bodyEmphasis style.
        Row(horizontalArrangement = Arrangement.a, verticalAlignment = Alignment.k) {
            ZegoText(
                text = stringResource(id = R.string.permission_location_desc_be_sure),
                color = ZegoTheme.colors.textOnBanner,
                style = ZegoTheme.typography.body,
            )

            ZegoText(
                text = stringResource(id = R.string.permission_location_desc_allow),
                color = ZegoTheme.colors.textOnBanner,
                style = ZegoTheme.typography.bodyEmphasis,
            )
        }

        // Padding is vertical only, so fillMaxWidth spans the whole width the parent allows. Each
        // tap calls the caller's onClick at that moment.
        ZegoButton(
            text = stringResource(id = R.string.permission_turn_on),
            modifier = Modifier
                .padding(top = 12.dp, bottom = 12.dp)
                .fillMaxWidth(),
            style = ButtonStyle.Negative,
            onClick = { onClick() },
        )
    }
}
