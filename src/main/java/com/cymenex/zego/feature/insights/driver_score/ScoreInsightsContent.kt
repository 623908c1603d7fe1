/*
 * Builds the weekly score insights screen body: an intro text, the score history block, a note,
 * and a tappable survey link, separated by dividers. The score history block shows the latest
 * score row when there is one, followed by a bar chart. The first callback is passed down through
 * the history block and chart to BarChart, and the second fires when the survey link is tapped.
 * The chart's state starts empty and is filled by an effect keyed on the chart points, so the
 * chart only appears once that state has been set.
 */
package com.cymenex.zego.feature.insights.driver_score

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zego.design.compose.charts.BarChart
import com.zego.design.compose.charts.BarChartState
import com.zego.design.compose.gauge.GaugeScoreBucket
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.feature.insights.ChartPoint
import com.cymenex.zego.feature.insights.ScoreInsightsViewState
import app.ui.lambdas2.BarChartLaunchLambda

/**
 * Its children are emitted with no wrapping layout, so the caller's layout decides how they are
 * stacked.
 */
@Composable
fun MibeLorHistoryInsightsContent(
  state: ScoreInsightsViewState.WeeklyInsightsState,
  onFirstAction: () -> Unit,
  onSecondAction: () -> Unit,
) {
  ZegoText(
    text = stringResource(id = R.string.score_insights_description),
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(top = ZegoTheme.spacing.small)
        .padding(horizontal = ZegoTheme.spacing.large),
    style = ZegoTheme.typography.body2,
  )
  Divider(
    modifier = Modifier.padding(top = ZegoTheme.spacing.extraLarge),
    color = ZegoTheme.colors.border,
  )
  // onFirstAction is passed positionally and reaches BarChart through ScoreHistoryInsights and
  // ScoreBarChart.
  ScoreHistoryInsights(state = state, onFirstAction)
  Divider(
    modifier = Modifier.padding(vertical = ZegoTheme.spacing.extraLarge),
    color = ZegoTheme.colors.border,
  )
  ZegoText(
    text = stringResource(id = R.string.score_insights_note_title),
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(horizontal = ZegoTheme.spacing.large),
    style = ZegoTheme.typography.subtitle2,
  )
  ZegoText(
    text = stringResource(id = R.string.score_insights_note_description),
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(top = ZegoTheme.spacing.small)
        .padding(horizontal = ZegoTheme.spacing.large),
    style = ZegoTheme.typography.body2,
  )
  ZegoText(
    text = stringResource(id = R.string.score_insights_survey_cta),
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(horizontal = ZegoTheme.spacing.large, vertical = ZegoTheme.spacing.extraLarge)
        .clickable {
          // This is the only place onSecondAction is invoked.
          onSecondAction()
        },
    color = ZegoTheme.colors.textLink,
    style = ZegoTheme.typography.body4,
  )
}

@Composable
private fun LatestScore(bucket: GaugeScoreBucket?) {
  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Nothing is emitted for a null bucket, so the Row stays empty rather than showing a
    // placeholder.
    bucket?.let {
      ZegoText(
        text = stringResource(id = R.string.score_insights_latest_score),
        style = ZegoTheme.typography.body3,
      )
      // The when is used as a value with no else branch, so it must cover every bucket type, and
      // any new bucket needs a colour here. Excellent, Good and Great share the positive colour,
      // Fair uses warning and HighRisk uses error.
      val color =
        when (bucket) {
          is GaugeScoreBucket.Excellent -> ZegoTheme.colors.positive
          is GaugeScoreBucket.Good -> ZegoTheme.colors.positive
          is GaugeScoreBucket.Great -> ZegoTheme.colors.positive
          is GaugeScoreBucket.Fair -> ZegoTheme.colors.warning
          is GaugeScoreBucket.HighRisk -> ZegoTheme.colors.error
        }
      // A bucket whose score is 72 shows "72" in the bucket colour, followed by the plain "/100"
      // text below.
      ZegoText(
        text = bucket.score.toString(),
        modifier = Modifier.padding(start = ZegoTheme.spacing.small),
        color = color,
        style = ZegoTheme.typography.subtitle3,
      )
      ZegoText(
        text = "/100",
        style = ZegoTheme.typography.body3,
      )
    }
  }
}

@Composable
private fun ScoreBarChart(
  chartEntries: List<ChartPoint>,
  onFirstAction: () -> Unit,
) {
  // The state stays null until the effect assigns it, so nothing is drawn on the first frames.
  val state = remember { mutableStateOf<BarChartState?>(null) }
  val scope = rememberCoroutineScope()
  // A new chartEntries value cancels the running effect and starts another with the new list. An
  // equal list does not restart it.
  LaunchedEffect(chartEntries) {
    // Rebuild the chart state whenever the entries change.
    BarChartLaunchLambda(scope, chartEntries, state)(this)
  }
  // Inside run, this is the non-null BarChartState, which is passed straight to BarChart.
  state.value?.run {
    BarChart(this, onFirstAction)
  }
}

@Composable
private fun ScoreHistoryInsights(
  state: ScoreInsightsViewState.WeeklyInsightsState,
  onFirstAction: () -> Unit,
) {
  Column(
    modifier =
      Modifier.fillMaxWidth().padding(
        horizontal = ZegoTheme.spacing.large,
        vertical = ZegoTheme.spacing.medium,
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The latest score row is skipped when lastScore is null, but the chart below is always
    // composed.
    state.lastScore?.let {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        LatestScore(state.lastScore)
      }
    }
    ScoreBarChart(state.chartPoints, onFirstAction)
  }
}
