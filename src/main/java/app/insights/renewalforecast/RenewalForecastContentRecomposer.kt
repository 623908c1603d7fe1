/*
 * Holds a renewal forecast state and six callbacks, then draws RenewalForecastInsightsContent from
 * them when invoked inside a composable.
 */
package app.insights.renewalforecast

import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.insights.ScoreInsightsViewState
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalForecastInsightsContent

class RenewalForecastContentRecomposer(
    private val state: ScoreInsightsViewState.RenewalForecastState,
    private val firstCallback: () -> Unit,
    private val secondCallback: () -> Unit,
    private val thirdCallback: () -> Unit,
    private val fourthCallback: () -> Unit,
    private val fifthCallback: () -> Unit,
    private val sixthCallback: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The callbacks follow the named state positionally. Their constructor order therefore
        // decides which parameter each one fills, so reordering either list silently swaps the
        // handlers.
        RenewalForecastInsightsContent(
            state = state,
            firstCallback,
            secondCallback,
            thirdCallback,
            fourthCallback,
            fifthCallback,
            sixthCallback,
        )
    }
}
