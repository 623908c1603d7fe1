/*
 * Turns one dashboard callback argument into a view-model call. The mode fixed at construction
 * decides how the argument is read: 0 as a tile, 1 as a LifecycleOwner, 2 as a number, and 3 or
 * any other value as a banner.
 */
package app.dashboard

import androidx.lifecycle.LifecycleOwner
import com.cymenex.zego.feature.dashboard.viewmodel.BannerClick
import com.cymenex.zego.feature.dashboard.viewmodel.BannerDismissed
import com.cymenex.zego.feature.dashboard.viewmodel.CloseBannerClick
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardBanner
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardTile
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.dashboard.viewmodel.MibeLorTileClick
import com.cymenex.zego.feature.dashboard.viewmodel.RenewQuoteTileClick
import com.cymenex.zego.feature.dashboard.viewmodel.RenewalForecastTileClick

class DashboardActionHandler(
    private val viewModel: DashboardViewModel,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val tile = p1 as DashboardTile
                // Tiles other than these three fall to else and emit no action.
                when (tile) {
                    DashboardTile.RENEWAL_FORECAST -> viewModel.emitAction(RenewalForecastTileClick)
                    DashboardTile.RENEWAL_QUOTE -> viewModel.emitAction(RenewQuoteTileClick)
                    DashboardTile.DRIVER_SCORE -> viewModel.emitAction(MibeLorTileClick)
                    else -> Unit
                }
            }
            1 -> {
                // The cast only rejects an argument that is not a LifecycleOwner.
                // refreshPermissions does not receive the owner.
                p1 as LifecycleOwner
                viewModel.refreshPermissions()
            }
            2 -> {
                // Any Number is accepted and truncated to Int, so 5L and 5.9 both emit
                // BannerDismissed(5).
                viewModel.emitAction(BannerDismissed((p1 as Number).toInt()))
            }
            else -> {
                emitBannerAction(p1 as DashboardBanner)
            }
        }
    }

    private fun emitBannerAction(banner: DashboardBanner) {
        // Only mode 3 closes the banner. Any other mode that reaches here, such as 4 or -1, emits
        // BannerClick.
        if (mode == 3) {
            viewModel.emitAction(CloseBannerClick(banner))
        } else {
            viewModel.emitAction(BannerClick(banner))
        }
    }
}
