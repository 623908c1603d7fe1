/*
 * Holds a renewal forecast state and draws renewalForecastGraph for it whenever invoked from
 * inside a composable.
 */
package app.insights.renewalforecast

import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.insights.ScoreInsightsViewState
import com.cymenex.zego.feature.insights.renewal_forecast.renewalForecastGraph

class RenewalForecastStateRecomposer(private val state: ScoreInsightsViewState.RenewalForecastState) {
    @Composable
    operator fun invoke() {
        renewalForecastGraph(state)
    }
}
