/*
 * Renders a card shown while a gauge is still calculating. The card has a tappable info icon, a
 * looping Lottie animation that also acts as a tap target, and a TextSwitcher given three styled
 * messages. Colors, spacing and typography are read from ZegoTheme, and the preview wraps the card
 * in one. Both click callbacks default to no-ops, so the preview can call it with no arguments.
 */
package com.zego.design.compose.gauge

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zego.design.commons.R
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.TextSwitcher

@Composable
fun CalculatingGauge(
  onInfoClick: () -> Unit = {},
  onLearnClick: () -> Unit = {},
) {
  // The background is applied before the padding, so it fills the padded area too. The card is
  // never shorter than 272dp, however little its content needs.
  Box(
    modifier = Modifier.fillMaxWidth()
      .background(ZegoTheme.colors.cardBackground, RoundedCornerShape(4.dp))
      .defaultMinSize(minHeight = 272.dp)
      .padding(ZegoTheme.spacing.cardPadding)
  ) {
    Column {
      Row(modifier = Modifier.fillMaxWidth()) {
        Image(
          modifier = Modifier.clickable(
            onClick = onInfoClick
          ),
          painter = painterResource(id = R.drawable.ic_support),
          colorFilter = ColorFilter.tint(color = ZegoTheme.colors.iconTint),
          contentDescription = stringResource(R.string.action_info)
        )
      }
      // The composition loads from a raw resource, so animation.value stays null until it is
      // ready.
      val animation = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.gauge_gathering_data),
      )
      // IterateForever keeps this progress state looping for as long as the card is composed.
      val progress by animateLottieCompositionAsState(
        composition = animation.value,
        iterations = LottieConstants.IterateForever
      )
      // Progress is passed as a lambda, so the animation reads the state itself each time it needs
      // a value. This composable does not read it during its own composition.
      LottieAnimation(
        modifier = Modifier
          .align(Alignment.CenterHorizontally)
          .clickable(
            onClick = onLearnClick
          ),
        composition = animation.value,
        progress = { progress }
      )
      // Each list entry is one message. Only the first one mixes regular and bold spans, and all
      // of them use the same default text color.
      TextSwitcher(
        listOf(
          buildAnnotatedString {
            withStyle(ZegoTheme.typography.body.toSpanStyle().copy(color = ZegoTheme.colors.textDefault)) {
              append(stringResource(R.string.gauge_calculating_constraints_1))
            }
            // The space is appended between styled spans so the three resource strings do not run
            // together.
            append(" ")
            withStyle(ZegoTheme.typography.bodyBold.toSpanStyle().copy(color = ZegoTheme.colors.textDefault)) {
              append(stringResource(R.string.gauge_calculating_constraints_bold))
            }
            append(" ")
            withStyle(ZegoTheme.typography.body.toSpanStyle().copy(color = ZegoTheme.colors.textDefault)) {
              append(stringResource(R.string.gauge_calculating_constraints_2))
            }
          },
          buildAnnotatedString {
            withStyle(ZegoTheme.typography.body.toSpanStyle().copy(color = ZegoTheme.colors.textDefault)) {
              append(stringResource(R.string.gauge_calculating_not_enough))
            }
          },
          buildAnnotatedString {
            withStyle(ZegoTheme.typography.body.toSpanStyle().copy(color = ZegoTheme.colors.textDefault)) {
              append(stringResource(R.string.gauge_calculating_browse))
            }
          }
        )
      )
    }
  }
}

@Composable
// Light theme
@Preview
// Dark theme
@Preview(
  uiMode = Configuration.UI_MODE_NIGHT_YES
)
fun CalculatingGaugePreview() {
  ZegoTheme {
    // The transparent box adds no color of its own, so the card's background is what shows in both
    // previews.
    Box(
      modifier = Modifier.background(color = Color.Transparent)
    ) {
      CalculatingGauge()
    }
  }
}
