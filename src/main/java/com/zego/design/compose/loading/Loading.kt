package com.zego.design.compose.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zego.design.commons.R
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview

/**
 * A loading scaffold.
 *
 * @param modifier [Modifier]
 * @param isLoading blurs the content and shows a spinner on top when true.
 * @param content [Composable] content wrapper.
 */
@Composable
fun LoadingScaffold(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    content: @Composable () -> Unit
) {
    LoadingBlur(modifier = modifier, isLoading = isLoading, content = content)
}

@Composable
fun ZegoSpinner(
    size: Dp = ZegoTheme.sizes.spinnerSize
) {
    // The composition is null until the raw resource has loaded, so nothing is drawn at first.
    val composition by
    rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_z))

    // Loops until this call leaves the composition, such as when isLoading turns false.
    LottieAnimation(
        composition = composition,
        modifier = Modifier.size(size),
        iterations = LottieConstants.IterateForever
    )
}

@Composable
private fun LoadingBlur(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    content: @Composable () -> Unit
) {
    // Children draw in order, so the blurred content sits at the bottom, the dimming layer above
    // it and the spinner on top. Reordering these hides the spinner. The content keeps its place
    // in the tree and its top-start position whether or not it is loading, so it keeps its state.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The blur is scoped to this inner box so the dimming layer and spinner stay sharp.
        Box(
            modifier = Modifier.align(Alignment.TopStart).then(if (isLoading) Modifier.blur(16.dp) else Modifier)
        ) {
            content()
        }

        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize().background(
                    color = Color.Black.copy(alpha = .5f)
                )
            )

            ZegoSpinner()
        }
    }
}

@Composable
@Preview
private fun LoadingViewPreview() {
    ZegoPreview {
        LoadingScaffold(isLoading = true) {
            Box(modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
@Preview
private fun ZSpinnerPreview() {
    ZegoPreview {
        ZegoSpinner()
    }
}
