/*
 * Shows the feedback screen for an activity. The themed case builds a second instance with
 * caseIndex 0 inside ZegoTheme, and that instance takes the first branch, so the recursion stops
 * after one level.
 */
package app.feedback.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cymenex.zego.feature.feedback.MtaFeedbackScreen
import app.verify.TaskLambda

// caseIndex 0 renders the feedback screen; any other value wraps it in the app theme.
class MtaFeedbackActivityContent(private val caseIndex: Int, private val activity: com.cymenex.zego.feature.feedback.MtaFeedbackActivity) {

    @Composable
    fun render() {
        when (caseIndex) {
            0 -> {
                // remember keyed on activity keeps one back callback across recompositions and
                // rebuilds it only when the activity changes; 26 is passed to TaskLambda
                // unchanged.
                val onBack = remember(activity) { TaskLambda(activity, 26) }
                MtaFeedbackScreen(
                    onBack = onBack
                )
            }
            else -> {
                com.zego.design.compose.styling.ZegoTheme {
                    // The inner instance holds no state and is rebuilt on each recomposition; only
                    // the activity carries over.
                    MtaFeedbackActivityContent(0, activity).render()
                }
            }
        }
    }
}
