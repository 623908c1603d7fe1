/*
 * Renders the sheet shown after a removal attempt, choosing its picture, message and
 * acknowledgement callback from one BottomSheetState. The state is mapped once at the top into
 * three values. The layout below reads only those values, so the close icon, centred image,
 * message and full-width OK button always describe the same outcome.
 */
package com.cymenex.zego.feature.minevia.remove

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R

@Composable
internal fun ObvoVanBottomSheetContent(
    modifier: Modifier = Modifier,
    onRemoveSuccessAckClicked: () -> Unit,
    onRemoveErrorAckClicked: () -> Unit,
    state: BottomSheetState
) {
    // Nothing is shown while the sheet is hidden.
    if (state == BottomSheetState.Hidden) return

    // Any state other than Success gets the broken-link picture, so only Success counts as a
    // positive outcome.
    val iconRes = when (state) {
        BottomSheetState.Success -> R.drawable.ic_brand_complete
        else -> R.drawable.ic_broken_link
    }
    // Same split as iconRes; changing one when without the other would pair a success picture with
    // a failure message.
    val messageRes = when (state) {
        BottomSheetState.Success -> R.string.remove_work_provider_succeed_message
        else -> R.string.remove_work_provider_failed_message
    }
    // The close icon and the button both use the callback for the current outcome.
    val onAction = when (state) {
        // On failure, both controls call onRemoveErrorAckClicked, so closing the sheet and pressing
        // OK do the same thing.
        BottomSheetState.Success -> onRemoveSuccessAckClicked
        else -> onRemoveErrorAckClicked
    }

    // The caller's modifier goes only on this outer column; inner rows start from a fresh Modifier
    // so outside sizing does not reach them.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A full-width row with Start arrangement pins the close icon to the left edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clickable comes after padding and size, so the tap area is the 24dp icon box, not
            // the padded area.
            Icon(
                painter = painterResource(id = R.drawable.ic_cross),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier
                    .padding(8.dp)
                    .size(24.dp)
                    .clickable { onAction() },
                tint = ZegoTheme.colors.icon
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative, so it has no content description; the message text below carries the
            // meaning.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(82.dp),
                alignment = Alignment.Center
            )
        }
        // The 48dp side padding keeps the centred message narrower than the button.
        ZegoText(
            text = stringResource(messageRes),
            modifier = Modifier.padding(horizontal = 48.dp, vertical = 24.dp),
            color = ZegoTheme.colors.text,
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Center
        )
        // The text and modifier are passed by position, so they rely on ZegoButton's parameter
        // order.
        ZegoButton(
            stringResource(R.string.button_ok),
            Modifier
                .fillMaxWidth()
                .padding(8.dp),
            size = ButtonSize.Large,
            style = ButtonStyle.Primary,
            onClick = { onAction() }
        )
    }
}
