/*
 * Both directions read LocalDensity.current, so they only run in composition. Example: 10dp is
 * 30px at density 3.
 */
package com.zego.design.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Dp/pixel conversions with the current composition's density.
 */
object ComposableSizeUtils {

    @Composable
    fun dpToPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

    @Composable
    fun pxToDp(px: Float): Dp = with(LocalDensity.current) { px.toDp() }

    /**
     * The JvmName keeps these apart on the JVM from the same-named parameter forms.
     */
    @JvmName("dpToPxExt")
    @Composable
    fun Dp.dpToPx(): Float = dpToPx(this)

    @JvmName("pxToDpExt")
    @Composable
    fun Float.pxToDp(): Dp = pxToDp(this)
}
