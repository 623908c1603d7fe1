/*
 * Sets pageCount to the question count plus one extra page, waits 300 ms, then animates the pager
 * to page; with 4 questions pageCount becomes 5.
 */
package app.survey2

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState
import com.zego.design.compose.survey.SurveyQuestion
import kotlinx.coroutines.delay

suspend fun PageScrollEffect(questions: List<SurveyQuestion>, pagerState: PagerState, page: Int, pageCount: MutableState<Int>) { pageCount.value = questions.size + 1
    delay(300)
    pagerState.animateScrollToPage(page) }
