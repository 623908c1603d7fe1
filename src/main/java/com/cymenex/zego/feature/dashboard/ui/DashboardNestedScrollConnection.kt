/*
 * Calls the supplied callback whenever nested scrolling reports leftover post-scroll deltas, and
 * consumes nothing, so the dashboard can react to scrolling without changing it.
 */
package com.cymenex.zego.feature.dashboard.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class DashboardNestedScrollConnection(
    private val postScrollCallback: () -> Unit
) : NestedScrollConnection {

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Called for every post-scroll pass, even when the child used none of the delta; the
        // default returns Offset.Zero, leaving the parent's scroll untouched.
        postScrollCallback()
        return super.onPostScroll(consumed, available, source)
    }
}
