/*
 * Models bar durations as types: the three library constants pass straight through, while CUSTOM
 * turns seconds into milliseconds, so CUSTOM(3) yields 3000.
 */
package com.zego.design.snackbar

import com.google.android.material.snackbar.BaseTransientBottomBar

sealed class SnackbarDuration(
    val value: Int
) {
    data class CUSTOM(val seconds: Int) : SnackbarDuration(seconds * 1000)
    object INDEFINITE : SnackbarDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
    object LONG : SnackbarDuration(BaseTransientBottomBar.LENGTH_LONG)
    object SHORT : SnackbarDuration(BaseTransientBottomBar.LENGTH_SHORT)
}
