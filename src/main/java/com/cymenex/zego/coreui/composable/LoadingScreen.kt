/*
 * Two full-screen loading layouts share one private indicator, which shows a static logo in
 * inspection mode, such as Compose previews, and the animated spinner otherwise. The overlay
 * paints a themed background and consumes taps so the content beneath can't be used. The plain
 * screen only pads and centres the indicator.
 */
package com.cymenex.zego.coreui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.zego.design.compose.loading.ZegoSpinner
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.coreui.R

/**
 * Meant to be stacked above other content. Padding is applied after the background, so the colour
 * still covers the full area.
 */
@Composable
fun LoadingOverlay(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = ZegoTheme.colors.overlayBackground)
            // Swallows touches so content below the overlay can't be used
            .pointerInput(Unit) { detectTapGestures { } }
            .padding(ZegoTheme.spacing.contentPadding)
            .testTag("LoadingView"),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}

/**
 * Has no background and no tap handling. It carries the same "LoadingView" tag as the overlay, so
 * tests can't tell the two apart by tag.
 */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(ZegoTheme.spacing.contentPadding)
            .testTag("LoadingView"),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}

@Composable
private fun LoadingIndicator() {
    // In previews this shows a fixed image rather than an animation.
    when (LocalInspectionMode.current) {
        true -> Image(
            painter = painterResource(id = R.drawable.ic_zego_logo),
            contentDescription = null,
        )
        false -> ZegoSpinner()
    }
}
