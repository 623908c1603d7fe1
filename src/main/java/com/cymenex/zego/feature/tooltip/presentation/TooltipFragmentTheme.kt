package com.cymenex.zego.feature.tooltip.presentation

import androidx.compose.runtime.Composable
import com.zego.design.compose.styling.ZegoTheme

/** The tooltip sheet's content in the app theme. */
@Composable
fun TooltipFragmentTheme() {
    ZegoTheme {
        TooltipScreen()
    }
}
