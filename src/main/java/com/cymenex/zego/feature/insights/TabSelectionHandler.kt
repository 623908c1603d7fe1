/*
 * Stores each selected tab index into a MutableState, recomposing its readers.
 */
package com.cymenex.zego.feature.insights

import androidx.compose.runtime.MutableState

internal class TabSelectionHandler(private val state: MutableState<Int>) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        state.value = p1
    }
}
