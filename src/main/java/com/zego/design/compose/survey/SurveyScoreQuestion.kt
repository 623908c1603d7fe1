/*
 * Renders one score question as a padded column holding its title, a score selector and a
 * full-width button. The chosen score lives in local state. Selecting a score reports it through
 * onAnswer, and the button passes it to onSubmit.
 */
package com.zego.design.compose.survey

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview

@Composable
public fun SurveyScoreQuestion(
    question: ScoreQuestion,
    nextLabel: String,
    enabled: Boolean,
    last: Boolean,
    grow: Boolean,
    onAnswer: (index: Int) -> Unit,
    onSubmit: (index: Int) -> Unit
) {
    // -1 means no score chosen yet; the value lasts only while this composable stays in
    // composition, and onSubmit receives it if the button is pressed before a choice.
    val selected = remember { mutableStateOf(-1) }
    Column(Modifier.padding(horizontal = ZegoTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        ZegoText(text = question.title, style = ZegoTheme.typography.headline)

        // Stores the picked score before reporting it, so a later button press submits the same
        // value.
        ScoreSelector(
            selectedScore = selected.value,
            scoreRange = question.scoreRange,
            onScoreSelected = { onAnswer(selected.apply { value = it }.value) },
        )

        // Whether the button is enabled comes only from the caller, not from whether a score was
        // picked.
        ZegoButton(
            text = nextLabel,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            onClick = { onSubmit(selected.value) }
        )
    }
}

/**
 * Preview with a 1 to 100 score range and a disabled button.
 */
@Preview()
@Composable
private fun SurveyScoreQuestionPreview() {
    ZegoPreview(content = {
        SurveyScoreQuestion(
            ScoreQuestion("This is a score question.", 1..100),
            nextLabel = "Next",
            enabled = false,
            last = false,
            grow = false,
            onAnswer = {},
            onSubmit = {}
        )
    })
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun SurveyScoreQuestionDarkPreview() {
    SurveyScoreQuestionPreview()
}
