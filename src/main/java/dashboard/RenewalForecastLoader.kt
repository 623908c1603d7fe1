/*
 * Suspends while the view model fetches the renewal forecast; returns nothing.
 */
package dashboard

import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel

class RenewalForecastLoader(private val viewModel: DashboardViewModel) {

    suspend fun load() {
        viewModel.fetchRenewalForecast()
    }
}
