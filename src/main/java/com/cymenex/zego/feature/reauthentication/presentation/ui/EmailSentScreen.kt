/*
 * Shows a check-your-email screen: a header with an envelope icon, the caller-supplied address in
 * bold, two centred lines of guidance, then a primary and a secondary button stacked at the
 * bottom. The screen is stateless. It displays email exactly as given, with no checks or
 * formatting. Both taps are forwarded unchanged through onPrimaryAction and onSecondaryAction,
 * leaving their behaviour entirely to the caller.
 */
package com.cymenex.zego.feature.reauthentication.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R

@Composable
fun EmailSentScreen(
  email: String,
  onSecondaryAction: () -> Unit,
  onPrimaryAction: () -> Unit,
) {
  Column(
    modifier = Modifier
      .padding(horizontal = ZegoTheme.spacing.large),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    ReauthenticationHeaderView(
      title = stringResource(R.string.reauthentication_check_title),
      subtitle = stringResource(R.string.reauthentication_check_subtitle),
      painter = painterResource(id = R.drawable.ic_brand_envelope),
    )

    // The small fixed gap keeps the address visually attached to the header subtitle above it.
    Spacer(Modifier.size(4.dp))
    ZegoText(
      text = email,
      modifier = Modifier
        .fillMaxWidth(),
      textAlign = TextAlign.Center,
      style = ZegoTheme.typography.bodyBold,
    )

    // Fixed 16.dp gaps, not theme spacing tokens, separate the address from the wait message and
    // that message from the hint.
    Spacer(Modifier.size(16.dp))
    ZegoText(
      text = stringResource(R.string.reauthentication_please_wait_seconds),
      modifier = Modifier
        .fillMaxWidth(),
      textAlign = TextAlign.Center,
      style = ZegoTheme.typography.body,
    )

    Spacer(Modifier.size(16.dp))
    ZegoText(
      text = stringResource(R.string.reauthentication_check_subtitle_hint),
      modifier = Modifier
        .fillMaxWidth(),
      textAlign = TextAlign.Center,
      style = ZegoTheme.typography.body,
    )

    // The weighted spacer absorbs the leftover height so the two buttons sit together at the
    // bottom, while the text blocks above keep their measured heights.
    Spacer(Modifier.weight(1f))

    // The primary button uses the default style; only the button below sets ButtonStyle.Secondary.
    ZegoButton(
      text = stringResource(R.string.reauthentication_check_action_primary),
      modifier = Modifier
        .fillMaxWidth(),
      onClick = { onPrimaryAction() }
    )

    Spacer(Modifier.size(ZegoTheme.spacing.medium))

    ZegoButton(
      text = stringResource(R.string.reauthentication_check_action_secondary),
      modifier = Modifier
        .fillMaxWidth(),
      style = ButtonStyle.Secondary,
      onClick = { onSecondaryAction() }
    )

    // The bottom gap uses the same large spacing as the confirmed screen.
    Spacer(Modifier.size(ZegoTheme.spacing.large))
  }
}

@Composable
private fun EmailSentScreenPreview() {
  ZegoPreview {
    // The sample address only feeds the preview, and both actions do nothing here.
    EmailSentScreen(
      email = "user@mail.example",
      onSecondaryAction = {},
      onPrimaryAction = {},
    )
  }
}
