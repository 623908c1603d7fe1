/*
 * Draws a referral banner as a BannerScaffold whose border takes the given colour and whose
 * content is one centred row holding a bold 14sp promotional line. Click and close callbacks go
 * straight to the scaffold, and two private previews render it with default arguments.
 */
package com.cymenex.zego.feature.referral.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zego.design.compose.banner.BannerScaffold
import com.zego.design.compose.styling.BaseColor
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.zego.design.compose.util.dynamicColorOf

// Theme colour by default, swapped for the base colour in dark mode.
@Composable
fun referralBannerColor(): Color =
    dynamicColorOf(ZegoTheme.colors.bannerBackground, BaseColor.purple20)

/**
 * The themeColor argument only sets the scaffold border. The row behind the text is always filled
 * with the theme's primary colour, so changing themeColor leaves that fill as it is. The close
 * button shows by default.
 */
@Composable
fun ReferralBanner(
    modifier: Modifier = Modifier,
    themeColor: Color = referralBannerColor(),
    shouldShowTitle: Boolean = false,
    shouldShowClose: Boolean = true,
    onClick: () -> Unit = {},
    onCloseAction: () -> Unit = {},
) {
    BannerScaffold(
        modifier = modifier,
        borderColor = themeColor,
        showCloseButton = shouldShowClose,
        onClick = onClick,
        onClose = onCloseAction,
        content = @Composable {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ZegoTheme.colors.primary),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The body2 style is copied with only size, weight and alignment overridden, so its
            // other attributes still come from the theme's typography.
            Text(
                text = "Refer a friend and get $50",
                style = ZegoTheme.typography.body2
                    .copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
            )
        }
        })
}

@Composable
private fun ReferralBannerPreview() {
    // Uses every default argument, so it shows the close button and both callbacks do nothing.
    ZegoPreview {
        ReferralBanner()
    }
}

@Composable
private fun ReferralBannerDarkPreview() {
    ReferralBannerPreview()
}
