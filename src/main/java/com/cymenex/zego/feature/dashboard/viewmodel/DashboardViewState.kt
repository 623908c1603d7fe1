/*
 * Holds the immutable dashboard screen state that DashboardViewModel starts from stateHandler and
 * replaces through state updates.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import android.view.View
import com.cymenex.zego.feature.permissions.ui.PermissionsStatusUiModel
import kotlinx.collections.immutable.ImmutableList

data class DashboardViewState(
    val scoreState: ScoreState,
    val permissionsState: PermissionsStatusUiModel,
    val tiles: ImmutableList<DashboardTile>,
    val showTiles: Boolean,
    val banner: Banner?,
    val trackingInfoState: TrackingInfoState,
    val bottomTextVisibility: VisibilityState,
    val bannersStack: BannersState,
) {
    /**
     * There are only two values; each carries the matching android.view.View visibility constant.
     */
    enum class VisibilityState(val value: Int) {
        VISIBLE(View.VISIBLE),
        GONE(View.GONE),
    }
}
