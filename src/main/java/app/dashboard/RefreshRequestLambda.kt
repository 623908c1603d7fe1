/*
 * Asks the fragment's home view model to handle a user refresh request each time it is invoked.
 */
package app.dashboard

import com.cymenex.zego.feature.dashboard.ui.DashboardFragment
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewAction

class RefreshRequestLambda(
    val fragment: DashboardFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.homeViewModel.emitAction(
            HomeViewAction.UserRefreshRequest,
        )
    }
}
