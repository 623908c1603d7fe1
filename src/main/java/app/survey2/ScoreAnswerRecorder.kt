/*
 * Stores a score for one question in a shared snapshot list. When auto-advance is on and the
 * question was not answered before, it also bumps a shared counter of answered questions.
 */
package app.survey2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.zego.design.compose.survey.ScoreAnswer

internal class ScoreAnswerRecorder(
    private val autoAdvance: Boolean,
    private val alreadyAnswered: Boolean,
    private val index: Int,
    private val answers: SnapshotStateList<ScoreAnswer>,
    private val answeredCount: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(score: Int) {
        // Both flags are fixed at construction, and the counter changes before the list is
        // written.
        if (autoAdvance && !alreadyAnswered) {
            answeredCount.value = answeredCount.value + 1
        }
        val answer = ScoreAnswer(score)
        // An index past the end appends at the current end rather than at index: with size 2 and
        // index 5 the answer lands at position 2, while with size 3 and index 1 it replaces
        // element 1.
        if (index >= answers.size) {
            answers.add(answer)
        } else {
            answers[index] = answer
        }
    }
}
