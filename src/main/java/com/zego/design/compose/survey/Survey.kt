/*
 * Shows survey questions one per page in a horizontal pager that grows only as answers are
 * submitted, followed by a footer page. Survey holds the page count, the collected answers and the
 * pager state. It gives each score question callbacks that record the answer, add one page and
 * scroll to it. Submitting the last question passes all stored answers to onSubmit, and showResult
 * jumps straight to the footer.
 */
package com.zego.design.compose.survey

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.zego.design.commons.R
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.util.ZegoPreview
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
public fun Survey(
    modifier: Modifier = Modifier,
    questions: List<SurveyQuestion>,
    enabled: Boolean = false,
    showResult: Boolean = false,
    nextLabel: String = stringResource(id = R.string.action_next),
    sendFeedbackLabel: String = stringResource(id = R.string.action_send_feedback),
    okLabel: String = stringResource(id = R.string.action_ok_thanks),
    onAnswer: (index: Int, answer: SurveyAnswer) -> Unit = { _, _ -> },
    onSubmit: (answers: List<SurveyAnswer>) -> Unit = {},
    onFinish: () -> Unit = {},
    onPageChange: (index: Int) -> Unit = {},
    footerContent: @Composable () -> Unit = {
        ZegoButton(text = okLabel, modifier = Modifier.fillMaxWidth(), onClick = onFinish)
    }
) {

    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState()
    // Starts at one page so only the first question is reachable; each submit raises it, so the
    // user cannot swipe past an unanswered question.
    var pageCount by rememberSaveable { mutableStateOf(1) }
    // Set when the last question is submitted and passed as grow to every score page.
    var growScollToEnd by rememberSaveable { mutableStateOf(false) }
    // Answers by question index; onSubmit receives this whole list.
    val answers = remember { mutableStateListOf<SurveyAnswer>() }

    // Last question page; any higher page is the footer, so with three questions pages 0 to 2 ask
    // and page 3 shows the footer.
    val index = questions.size - 1
    val items = questions.size

    HorizontalPager(
        count = pageCount,
        modifier = modifier.fillMaxWidth(),
        state = pagerState,
        verticalAlignment = Alignment.Top
    ) { page ->

        // Pages past the last question show the footer
        if (page > index) {
            footerContent()
        } else {
            val question = questions[page]
            val last = page == index
            // Only score questions are rendered; any other question type leaves its page empty.
            if (question is ScoreQuestion) {
                // On submit the score replaces an earlier answer at this index or is appended,
                // then the pager grows to page + 2 pages and animates to page + 1; for the last of
                // three questions that means four pages, ending on the footer at index 3.
                SurveyScoreQuestion(
                    question = question,
                    nextLabel = if (last) sendFeedbackLabel else nextLabel,
                    enabled = enabled,
                    last = last,
                    grow = growScollToEnd,
                    onAnswer = { score -> onAnswer(page, ScoreAnswer(score)) },
                    onSubmit = { score ->
                        if (page < answers.size) answers[page] = ScoreAnswer(score) else answers.add(ScoreAnswer(score))
                        if (last) {
                            growScollToEnd = true
                            // Receives the live answers state list itself.
                            onSubmit(answers)
                        }
                        pageCount = page + 2
                        coroutineScope.launch { pagerState.animateScrollToPage(page + 1) }
                    }
                )
            }
        }

    }

    if (showResult) {
        // Jumps straight to the footer page
        LaunchedEffect(showResult) {
            // The footer page must exist before scrolling to it; with two questions the count
            // becomes 3 and the pager jumps to page 2 without animation.
            pageCount = items + 1
            pagerState.scrollToPage(items)
        }
    }
    // Keyed on the pager state, so one collector lives with the composition and reports each new
    // current page.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { onPageChange(it) }
    }
}

/**
 * Picking a score enables the button, submitting shows the footer, and the OK button disables the
 * button again.
 */
@Preview()
@Composable
private fun SurveyPreview() {
    val coroutineScope = rememberCoroutineScope()
    var enabled by rememberSaveable { mutableStateOf(false) }
    var showResult by rememberSaveable { mutableStateOf(false) }
    ZegoPreview(content = {
        Survey(
            questions = listOf(ScoreQuestion("This is a score question.", 1..100)),
            enabled = enabled,
            showResult = showResult,
            onAnswer = { _, _ -> enabled = true },
            onSubmit = { coroutineScope.launch { showResult = true } },
            onFinish = { enabled = false }
        )
    })
}

@Preview(uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL)
@Composable
private fun SurveyDarkPreview() {
    SurveyPreview()
}
