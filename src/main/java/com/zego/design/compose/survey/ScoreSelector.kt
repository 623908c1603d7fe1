/*
 * Draws one tappable chip per integer in scoreRange, in a centred row that wraps onto new lines,
 * and reports each tap to the caller. The caller controls selection: a chip is highlighted only
 * when its number equals selectedScore, so the caller must store the tapped score and pass it back
 * in for the highlight to move.
 */
package com.zego.design.compose.survey

import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import androidx.compose.material3.InputChip
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview

import kotlin.ranges.IntRange

@Composable
fun ScoreSelector(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selectedScore: Int = 48,
    scoreRange: IntRange = 0..10,
    onScoreSelected: (Int) -> Unit = {}
) {
    val lastSelectedScore = rememberSaveable { mutableStateOf(-1) }

    FlowRow(
        modifier = modifier.fillMaxWidth(),
        mainAxisAlignment = MainAxisAlignment.Center,
        mainAxisSpacing = ZegoTheme.spacing.small,
        crossAxisSpacing = ZegoTheme.spacing.extraLarge,
        crossAxisAlignment = FlowCrossAxisAlignment.Center
    ) {
        // Each value in scoreRange becomes one chip, from first to last, so 0..10 gives eleven
        // chips and an empty range gives an empty row.
        scoreRange.forEach { score ->
            InputChip(
                selected = selectedScore == score,
                onClick = {
                    onScoreSelected(score)
                    lastSelectedScore.value = score
                },
                enabled = enabled,
                label = { ZegoText(score.toString(), style = ZegoTheme.typography.body3) }
            )
        }
    }
}

@Preview
@Composable
private fun ScoreSelectorPreview() {
    ZegoPreview {
        ScoreSelector()
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ScoreSelectorDarkPreview() {
    ScoreSelectorPreview()
}
