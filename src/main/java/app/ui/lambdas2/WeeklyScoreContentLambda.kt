/*
 * Re-runs ScoreHistoryInsights with the weekly state, one callback and the flags captured when the
 * lambda was built.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.cymenex.zego.feature.insights.ScoreInsightsViewState
import com.cymenex.zego.feature.insights.driver_score.ScoreHistoryInsights

// Recomposes the content with the changed flags of the original call.
class WeeklyScoreContentLambda(
    @JvmField val weeklyInsightsState: ScoreInsightsViewState.WeeklyInsightsState,
    @JvmField val onAction: () -> Unit,
    @JvmField val changedFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Ignores the incoming changed value and forwards changedFlags or 1, so 0 becomes 1 before
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ScoreHistoryInsights(weeklyInsightsState, onAction, composer, updateChangedFlags(changedFlags or 1))
    }
}
