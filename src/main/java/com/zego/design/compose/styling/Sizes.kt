package com.zego.design.compose.styling

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Icon dimensions. smallIcon and closeIcon default to the passed iconS and iconM, so overriding
 * those moves them too.
 */
class Sizes(
    //icon
    val iconS: Dp = 16.dp,
    val iconM: Dp = 24.dp,
    val iconL: Dp = 32.dp,
    val smallIcon: Dp = iconS,
    val spinnerSize: Dp = 48.dp,
    val closeIcon: Dp = iconM,
)
