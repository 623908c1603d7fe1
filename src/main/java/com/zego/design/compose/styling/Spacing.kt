package com.zego.design.compose.styling

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default spacing scale. It steps by 4 dp up to l, then 24 and 48 dp for XL and XXL.
 */
class Spacing(
    val XS: Dp = 4.dp,
    val s: Dp = 8.dp,
    val m: Dp = 12.dp,
    val l: Dp = 16.dp,
    val XL: Dp = 24.dp,
    val XXL: Dp = 48.dp,
)
