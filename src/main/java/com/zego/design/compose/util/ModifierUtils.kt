package com.zego.design.compose.util

import androidx.compose.ui.Modifier

/**
 * Applies [block] to this modifier only when [condition] holds.
 */
fun Modifier.modifyIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) block() else this
