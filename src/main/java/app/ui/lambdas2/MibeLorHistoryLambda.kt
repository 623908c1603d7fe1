/*
 * Re-runs MibeLorHistoryInsightsContent with the weekly state, two callbacks and flags captured at
 * construction, so it can be called again as a (Composer, Int) lambda.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.cymenex.zego.feature.insights.ScoreInsightsViewState
import com.cymenex.zego.feature.insights.driver_score.MibeLorHistoryInsightsContent

// Recomposes the content with the changed flags of the original call.
class MibeLorHistoryLambda(
    @JvmField val weeklyInsightsState: ScoreInsightsViewState.WeeklyInsightsState,
    @JvmField val onFirstAction: () -> Unit,
    @JvmField val onSecondAction: () -> Unit,
    @JvmField val changedFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * The changed value passed in is ignored, and the stored flags are used with the lowest bit
     * set, so 6 becomes 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        MibeLorHistoryInsightsContent(
            weeklyInsightsState,
            onFirstAction,
            onSecondAction,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
