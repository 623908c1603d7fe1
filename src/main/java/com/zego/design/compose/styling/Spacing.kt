package com.zego.design.compose.styling

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default spacing scale. It steps by 4 dp up to large, then 24 and 48 dp for extraLarge and XXL; the
 * role names below (padding, gaps, corner radius) read from that scale.
 */
class Spacing(
    val xSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 12.dp,
    val large: Dp = 16.dp,
    val extraLarge: Dp = 24.dp,
    val XXL: Dp = 48.dp,
    val contentPadding: Dp = large,
    val cardPadding: Dp = large,
    val containerPadding: Dp = large,
    val extraSmall: Dp = xSmall,
    val cornerRadius: Dp = xSmall,
    val itemSpacing: Dp = small,
    val textPadding: Dp = small,
    val gap: Dp = small,
    val itemPadding: Dp = medium,
    val titlePadding: Dp = large,
    val padding: Dp = large,
    val sectionGap: Dp = extraLarge,
    val xLarge: Dp = extraLarge,
    val closeButtonPadding: Dp = small,
    val buttonGap: Dp = large,
)
