/*
 * Draws the centred header shared by reauthentication screens: a top spacer, an 82 dp image, then
 * a title and a subtitle. Each child is separated by the theme's item spacing and centred
 * horizontally across the full width.
 */
package com.cymenex.zego.feature.reauthentication.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText

@Composable
fun ReauthenticationHeaderView(
  title: String,
  subtitle: String,
  painter: Painter,
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.itemSpacing),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // spacedBy also adds a gap after this spacer, so the image sits two item spacings below the
    // top of the column.
    Spacer(Modifier.size(ZegoTheme.spacing.itemSpacing))
    // contentDescription is null, so accessibility services treat the image as decorative and
    // announce only the two texts.
    Image(
      painter = painter,
      contentDescription = null,
      modifier = Modifier.size(82.dp)
    )
    ZegoText(
      text = title,
      style = ZegoTheme.typography.title,
      textAlign = TextAlign.Center
    )
    ZegoText(
      text = subtitle,
      style = ZegoTheme.typography.subtitle,
      textAlign = TextAlign.Center
    )
  }
}
