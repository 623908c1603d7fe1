/*
 * Shows the email-confirmed state of reauthentication: a header built from the confirmed title,
 * subtitle and completion icon, then one full-width finish button. It keeps no state of its own,
 * and a tap on the button is passed out through onFinishClick, so the caller decides what
 * finishing does.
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
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R

@Composable
fun EmailConfirmedScreen(
  onFinishClick: () -> Unit,
) {
  Column(
    modifier = Modifier
      .padding(horizontal = ZegoTheme.spacing.large),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    ReauthenticationHeaderView(
      title = stringResource(R.string.reauthentication_confirmed_title),
      subtitle = stringResource(R.string.reauthentication_confirmed_subtitle),
      painter = painterResource(id = R.drawable.ic_complete),
    )

    // The weighted spacer takes whatever height the Column has left after the header, button and
    // bottom gap are measured. When the parent gives a bounded height, this pushes the button
    // toward the bottom.
    Spacer(Modifier.weight(1f))

    ZegoButton(
      text = stringResource(R.string.reauthentication_action_finish),
      modifier = Modifier
        .fillMaxWidth(),
      onClick = { onFinishClick() }
    )

    // Keeps the button a large spacing step off the bottom edge.
    Spacer(Modifier.size(ZegoTheme.spacing.large))
  }
}

@Composable
private fun EmailConfirmedScreenPreview() {
  ZegoPreview {
    // The empty callback lets the preview render without any navigation.
    EmailConfirmedScreen(onFinishClick = {})
  }
}
