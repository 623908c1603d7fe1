/*
 * Draws a generic permission banner body: caller-supplied description text, an 8 dp gap, then a
 * full-width turn-on button that forwards taps to onClick. It matches the location variant except
 * for the reminder row.
 */
package app.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
 * description is displayed as given, with no resource lookup, so callers pass already-resolved
 * text. The button label is still read from resources.
 */
@Composable
internal fun ColumnScope.PermissionExpandedContent(
    description: String,
    onClick: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.c, horizontalAlignment = Alignment.n) {
        ZegoText(
            text = description,
            color = ZegoTheme.colors.textOnBanner,
            style = ZegoTheme.typography.body,
        )

        Spacer(Modifier.height(8.dp))

        // The 8 dp spacer plus this 12 dp top padding puts 20 dp between the description and the
        // button. The bottom padding adds another 12 dp below it.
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
