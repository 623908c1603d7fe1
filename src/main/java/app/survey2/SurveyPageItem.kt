/*
 * Draws one pager page of a score survey. The page at lastPage shows the footer, and any other
 * page shows its question when that question is a ScoreQuestion. The page index is compared with
 * selectedPage, lastPage and the shared pageCount. The loading flag and the answers list set the
 * question's flags and callbacks.
 */
package app.survey2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.zego.design.compose.survey.ScoreAnswer
import com.zego.design.compose.survey.ScoreQuestion
import com.zego.design.compose.survey.SurveyQuestion
import com.zego.design.compose.survey.SurveyScoreQuestion
import kotlinx.coroutines.CoroutineScope

class SurveyPageItem(private val selectedPage: Int, private val lastPage: Int, private val answers: SnapshotStateList<ScoreAnswer>, private val footerContent: @Composable () -> Unit, private val questions: List<SurveyQuestion>, private val selectedLabel: String, private val unselectedLabel: String, private val enabled: Boolean, private val pageCount: MutableState<Int>, private val isLoading: MutableState<Boolean>, private val onAnswer: (Int, ScoreAnswer) -> Unit, private val onScore: (List<ScoreAnswer>) -> Unit, private val scope: CoroutineScope, private val pagerState: PagerState) : @Composable (PagerScope, Int) -> Unit {
    @Composable override fun invoke(pagerScope: PagerScope, page: Int) {
        // Only the page equal to selectedPage gets selectedLabel.
        val isSelected = page == selectedPage
        val isLastPage = page == lastPage
        // True only for the final index under pageCount; with pageCount 5, only page 4 qualifies.
        val isNextPage = page + 1 == pageCount.value
        // true when this page already has a recorded answer
        val question = page < answers.size
        if (isLastPage) footerContent.invoke()
        else {
            // Indexes questions directly, so every page other than lastPage must be below
            // questions.size.
            val surveyQuestion = questions[page]
            // A question that is not a ScoreQuestion leaves its page empty.
            if (surveyQuestion is ScoreQuestion) {
                // The slots PreviewContent uses for readOnly and required take !isLoading and an
                // existing answer while not loading. The recorder is remembered and is rebuilt
                // only when one of its keys changes. The handler is created anew on every
                // recomposition.
                SurveyScoreQuestion(surveyQuestion, if (isSelected) selectedLabel else unselectedLabel, enabled, !isLoading.value, question && !isLoading.value, remember(isNextPage, isSelected, pageCount, page, answers) { ScoreAnswerRecorder(isNextPage, isSelected, page, answers, pageCount) }, ScoreAnswerHandler(onAnswer, page, isSelected, onScore, answers, scope, isLoading, pagerState))
            }
        }
    }
}
