/*
 * Captures ScoreSelector's arguments at construction and draws the selector with them when invoked
 * inside a composition, so the selector can be passed around as a value.
 */
package app.survey2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zego.design.compose.survey.ScoreSelector

internal class ScoreSelectorComposable(
    val modifier: Modifier,
    val enabled: Boolean,
    val selectedScore: Int,
    val scoreRange: IntRange,
    val onScoreSelected: (Int) -> Unit,
) {
    /**
     * The fields are vals, so one instance always renders the same selection and range; showing a
     * different score needs a new instance.
     */
    @Composable
    operator fun invoke() {
        ScoreSelector(
            modifier = modifier,
            enabled = enabled,
            selectedScore = selectedScore,
            scoreRange = scoreRange,
            onScoreSelected = onScoreSelected,
        )
    }
}
