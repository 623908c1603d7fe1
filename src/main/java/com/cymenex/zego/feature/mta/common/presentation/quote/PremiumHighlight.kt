/*
 * Draws a premium amount with optional prefix and suffix on a rounded, theme-coloured surface. It
 * also declares three preview composables, each shown with a background and in night mode.
 */
package com.cymenex.zego.feature.mta.common.presentation.quote

import android.content.res.Configuration
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.mta.quote2.PremiumHighlightContent
import com.zego.design.compose.styling.ZegoTheme

/**
 * modifier has no default and follows the defaulted parameters, so callers must pass it, usually
 * by name.
 */
@Composable
fun PremiumHighlight(
    price: String,
    prefix: String? = null,
    suffix: String? = null,
    modifier: Modifier,
) {
    // The corner radius comes from the theme's spacing value b and the fill from its colour y, so
    // both follow ZegoTheme.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(ZegoTheme.spacing.b),
        color = ZegoTheme.colors.y,
    ) {
        // Prefix and suffix are passed on unchanged, null included.
        PremiumHighlightContent(
            price = price,
            prefix = prefix,
            suffix = suffix,
        )
    }
}

/**
 * Each of the two Preview annotations renders its own preview, one with a background and one in
 * night mode.
 */
@Preview(showBackground = true)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewPaymentHighlightScreen() {
    ZegoTheme {
    }
}

@Preview(showBackground = true)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewRefundHighlightScreen() {
    ZegoTheme {
    }
}

@Preview(showBackground = true)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewHighlightNoChargeScreen() {
    ZegoTheme {
    }
}
