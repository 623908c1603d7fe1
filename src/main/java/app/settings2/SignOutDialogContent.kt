/*
 * Draws the body of a sign-out confirmation: a warning icon, two centred message lines, a
 * horizontal divider, and a row holding Cancel and sign-out buttons split by a vertical divider.
 * It keeps no state of its own. Each button only calls the lambda it was given, so dismissing the
 * dialog and signing out are up to the caller.
 */
package app.settings2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R

/**
 * Holds no state, so recomposition cannot change which callback a tap fires. onCancel is tied only
 * to the left half and onSignOut only to the right.
 */
@Composable
fun SignOutDialogContent(
    onCancel: () -> Unit,
    onSignOut: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The padding modifiers come before size, so the icon stays 36dp and the padding adds
        // space around it. The content description lets screen readers announce the warning the
        // icon shows.
        Image(
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp)
                .size(36.dp),
            painter = painterResource(id = R.drawable.ic_error),
            contentDescription = stringResource(id = R.string.dialog_sign_out_warning)
        )
        ZegoText(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.settings_sign_out_message),
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Center,
        )

        // This is a separate text from the message above rather than a line break, so each gets
        // its own 16dp top gap and 16dp side margins.
        ZegoText(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.settings_sign_out_continue),
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Center,
        )

        // The 24dp top padding is applied before the background, so it leaves empty space above
        // the 1dp line instead of thickening it.
        Box(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(color = ZegoTheme.colors.divider)
        )

        // IntrinsicSize.Max makes the row as tall as its tallest child, at least 56dp. This gives
        // the vertical divider's fillMaxHeight a bounded height to match, even if a long label
        // wraps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Because weight(1f) is on both buttons, they share the width left after the 1dp
            // divider equally. The clickable covers the whole half, not just the label.
            Box(
                modifier = Modifier
                    .heightIn(min = 56.dp)
                    .weight(1f)
                    .clickable(onClick = onCancel)
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.button_cancel),
                    style = ZegoTheme.typography.button,
                    color = ZegoTheme.colors.textSecondary,
                    textAlign = TextAlign.Center
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(color = ZegoTheme.colors.divider)
            )

            // This button differs from Cancel only in its callback, label and the theme's negative
            // text colour.
            Box(
                modifier = Modifier
                    .heightIn(min = 56.dp)
                    .weight(1f)
                    .clickable(onClick = onSignOut)
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.dialog_log_out),
                    style = ZegoTheme.typography.button,
                    color = ZegoTheme.colors.negative,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
