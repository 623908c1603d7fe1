/*
 * Renders a full-width rounded card that stacks the inactive gauge drawing above a centered
 * message, with all colors, spacing and text style taken from ZegoTheme, plus a preview of the
 * fallback text.
 */
package com.zego.design.compose.gauge

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zego.design.commons.R
import com.zego.design.compose.styling.ZegoTheme

/** Gauge error message; falls back to the inactive-gauge text when [message] is null. */
@Composable
fun ErrorGauge(message: String? = null) {
  // The background is applied before the padding, so the rounded fill also covers the padded area
  // around the content.
  Box(
      modifier =
          Modifier.fillMaxWidth()
              .background(
                  ZegoTheme.colors.containerBackground,
                  RoundedCornerShape(4.dp),
              )
              .padding(ZegoTheme.spacing.containerPadding),
  ) {
    // The 32dp bottom padding mirrors the image's 32dp top padding, so the contents sit with equal
    // space above and below.
    Column(
        modifier = Modifier.align(Alignment.Center).padding(bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Image(
          painter = painterResource(id = R.drawable.gauge_inactive),
          contentDescription = "gauge",
          modifier = Modifier.padding(top = 32.dp),
          contentScale = ContentScale.Fit,
      )
      // Only null falls back to the string resource; an empty message shows no text, and long text
      // wraps centered between 32dp side insets.
      Text(
          text = message ?: stringResource(id = R.string.gauge_error_message_inactive),
          modifier =
              Modifier.align(Alignment.CenterHorizontally).padding(start = 32.dp, end = 32.dp),
          textAlign = TextAlign.Center,
          style = ZegoTheme.typography.bodyText,
          color = ZegoTheme.colors.contentText,
      )
    }
  }
}

@Preview
@Composable
fun ErrorGaugePreview() {
  ZegoTheme {
    // The call passes no message, so the preview shows the fallback text.
    ErrorGauge()
  }
}
