/*
 * Builds the Compose screen for the renewal forecast insight from a read-only
 * RenewalForecastState. It stacks a header, the score line graph, a divider, the price factor rows
 * and a feedback link. The header is a renewal quote tile once the banner is TargetReached and the
 * savings banner otherwise. Every click is routed out through the lambdas passed in, so no state
 * is kept here beyond a remembered date formatter.
 */
package com.cymenex.zego.feature.insights.renewal_forecast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zego.design.compose.banner.AlertBanner
import com.zego.design.compose.charts.LineGraph
import com.zego.design.compose.charts.LineGraphState
import com.zego.design.compose.charts.Score
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.feature.dashboard.ui.RenewalQuoteTile
import com.cymenex.zego.feature.insights.ScoreInsightsViewState
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

@Composable
internal fun RenewalForecastInsightsContent(
    state: ScoreInsightsViewState.RenewalForecastState,
    onFactorClick: () -> Unit,
    onFactorDetailsClick: () -> Unit,
    onFactorInfoClick: () -> Unit,
    onSavingsBannerClick: () -> Unit,
    onSubmitFeedbackClick: () -> Unit,
    onRenewalTileClick: () -> Unit
) {
    Column(
        modifier = Modifier,
    ) {

        // Only TargetReached swaps in the tile. Any other banner, including null, goes to
        // RenewalSavingsBanner, which draws nothing for null.
        if (state.banner is RenewalForecastBanner.TargetReached) {
            RenewalQuoteTile(onClick = onRenewalTileClick)
        } else {
            RenewalSavingsBanner(state.banner, onClick = onSavingsBannerClick)
        }

        Spacer(modifier = Modifier.height(4.dp))

        RenewalForecastGraph(state)

        Divider(
            color = ZegoTheme.colors.border,
            modifier = Modifier.padding(top = ZegoTheme.spacing.extraLarge)
        )

        // The callbacks are remapped by position: onFactorClick goes to permissions,
        // onFactorDetailsClick to accidents and onFactorInfoClick to changes.
        RenewalPriceFactors(
            modifier = Modifier.padding(top = ZegoTheme.spacing.large),
            onPermissionsClick = onFactorClick,
            onAccidentsClick = onFactorDetailsClick,
            onChangesClick = onFactorInfoClick
        )

        SubmitFeedbackBanner(onClick = onSubmitFeedbackClick)
    }
}

@Composable
fun RenewalForecastGraph(state: ScoreInsightsViewState.RenewalForecastState) {
    // remember keeps one formatter across recompositions. "dd MMM" renders 5 March as "05 Mar".
    val formatter = remember { DateTimeFormatter.ofPattern("dd MMM") }
    val startDay = state.policyStartAt.format(formatter)
    val endDay = state.renewalFromTime.format(formatter)
    // The target line sits at the lower bound of the next bucket. With no next bucket it is null
    // and no target is passed.
    val score = state.nextBucket?.low?.toFloat()
    val maxNumberPoint = state.maxNumberPoint
    // Annual policies label points by month and year only; the others include the day.
    val pattern = if (state.isAnnual) "MMM y" else "d MMM y"
    LineGraph(
        state = LineGraphState(
            startDate = startDay,
            endDate = endDay,
            maxYValue = 100,
            target = score,
            maxNumberOfScore = maxNumberPoint,
            tooltipOnLineTargetText = stringResource(R.string.line_graph_tooltip_renewal_target),
            tooltipOnRenewalEndDateText = stringResource(R.string.line_graph_tooltip_renewal_date),
            scores = state.chartPoints.map { Score(it.value ?: 0f, it.timestamp.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(), it.category) },
            dateFormat = pattern
        )
    )
}

@Composable
fun RenewalSavingsBanner(
    banner: RenewalForecastBanner?,
    onClick: () -> Unit
) {
    // A null banner returns early, which also skips the trailing spacer.
    banner ?: return
    AlertBanner(
        style = banner.style,
        title = banner.title.resolve(),
        message = banner.message.resolve(),
        leadingIconRes = banner.icon ?: 0,
        trailingIconRes = if (banner.showDisclosure) R.drawable.ic_info else 0,
        onTrailingClick = if (banner.showDisclosure) onClick else null,
        onClick = null
    )

    Spacer(modifier = Modifier.height(ZegoTheme.spacing.large))
}

@Composable
public fun SubmitFeedbackBanner(onClick: () -> Unit) {
    // The full-width text row is the tap target, link-coloured to mark it as clickable.
    ZegoText(
        text = stringResource(R.string.insights_forecast_feedback_prompt),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ZegoTheme.spacing.large)
            .clickable { onClick() },
        color = ZegoTheme.colors.textLink
    )
}
