/*
 * Shows a progress badge and two buttons that raise or lower its progress by 0.1 per tap. All
 * three read or write one MutableState<Float> owned by the caller. The badge reads state.value, so
 * each button write recomposes this content with the new value.
 */
package app.ui.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zego.design.commons.R
import com.zego.design.compose.badge.ProgressBadge
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme

@Composable
internal fun PreviewContent(state: MutableState<Float>) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        ProgressBadge(
            progress = state.value,
            label = "Permissions",
            icon = R.drawable.ic_brand_gathering_data
        )
        Row(
            modifier = Modifier.padding(ZegoTheme.spacing.gap),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Three taps starting from 0 move progress to about 0.3.
            ZegoButton(
                title = "+",
                onClick = { state.value += 0.1f }
            )
            // The spacer puts the same theme gap between the buttons that pads the row.
            Spacer(Modifier.width(ZegoTheme.spacing.gap))
            ZegoButton(
                title = "-",
                onClick = { state.value -= 0.1f }
            )
        }
    }
}
