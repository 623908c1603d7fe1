package com.cymenex.zego.feature.dashboard.ui

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

/**
 * Pull to refresh for the dashboard column: a downward fling that the column could not use (it is
 * already at the top) asks for a refresh. Consumes nothing.
 */
class DashboardScrollConnection(
    private val onPullRefresh: () -> Unit,
) : NestedScrollConnection {
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (available.y > 0f) onPullRefresh()
        return Velocity.Zero
    }
}
