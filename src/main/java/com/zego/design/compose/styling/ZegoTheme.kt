/*
 * Read-only access to the theme values supplied by the ZegoTheme composable; each property returns
 * its composition local, so reading one outside that wrapper throws.
 */
package com.zego.design.compose.styling

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object ZegoTheme {

    val colors: Colors
        /**
         * Marked read-only because the getter only reads a local and writes nothing into the
         * composition.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val spacing: Spacing
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacing.current

    val sizes: Sizes
        @Composable
        @ReadOnlyComposable
        get() = LocalSizes.current

}
