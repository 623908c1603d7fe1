/*
 * Handles a chosen score on one survey page. It wraps the score in a ScoreAnswer, reports it with
 * the page index, then either finishes the survey or moves the pager forward. On the final page it
 * hands the shared answers list to onNext and sets finishedState to true; on any other page it
 * scrolls to the next page within scope.
 */
package app.survey2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.accompanist.pager.PagerState
import com.zego.design.compose.survey.ScoreAnswer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScoreAnswerHandler(
    private val onAnswer: (Int, ScoreAnswer) -> Unit,
    private val index: Int,
    private val isFinal: Boolean,
    private val onNext: (List<ScoreAnswer>) -> Unit,
    private val answers: SnapshotStateList<ScoreAnswer>,
    private val scope: CoroutineScope,
    private val finishedState: MutableState<Boolean>,
    private val pagerState: PagerState,
) : (Int) -> Unit {
    override fun invoke(score: Int) {
        val answer = ScoreAnswer(score = score)
        // onAnswer runs first, so whatever it records is already in place before onNext reads
        // answers on the final page.
        onAnswer(index, answer)
        if (isFinal) {
            // The SnapshotStateList itself is passed, with no copy made here, and finishedState is
            // set only after onNext returns.
            onNext(answers)
            finishedState.value = true
        } else {
            // The scroll runs asynchronously in scope, so invoke returns before the animation
            // ends; for index 2 the pager goes to page 3.
            scope.launch { pagerState.animateScrollToPage(index + 1) }
        }
    }
}
