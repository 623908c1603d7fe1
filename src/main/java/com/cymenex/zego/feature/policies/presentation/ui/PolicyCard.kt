/*
 * Builds a Compose card for one insurance policy: a header with a title and a plate-styled
 * subtitle, an optional renewal banner, start and end dates, an animated progress track with a
 * vehicle icon, and two action buttons. The overload taking a PolicySummary resolves its fields to
 * strings and binds each callback to that summary. It then delegates to the string overload, which
 * stacks the sections top to bottom in a Column. Only the progress bar keeps its own state: an
 * Animatable whose last value survives recreation through rememberSaveable.
 */
package com.cymenex.zego.feature.policies.presentation.ui

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.annotations.ExcludeFromJacocoGeneratedReport
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyProgress
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicySummary

/**
 * Composable function displaying a policy card.
 *
 * @param summary The summary of the policy to be displayed on the card.
 * @param onRenewalClick Lambda function to be called when the renewal button is clicked.
 * @param onPrimaryClick Lambda function to be called when the policy documents button is clicked.
 * @param onSecondaryClick Lambda function to be called when the policy details button is clicked.
 */
@Composable
public fun PolicyCard(
    summary: PolicySummary,
    onRenewalClick: (PolicySummary) -> Unit,
    onPrimaryClick: (PolicySummary) -> Unit,
    onSecondaryClick: (PolicySummary) -> Unit,
) {
    // The test tag includes the policy id so tests can find each card in a list. Every callback is
    // wrapped to pass the same summary back, so the inner card never needs to know about
    // PolicySummary.
    PolicyCard(
        modifier = Modifier.testTag("Policy-${summary.id}"),
        title = summary.title.resolve(),
        subtitle = summary.vehicleRegistrationNum.resolve(),
        startDate = summary.startDate.resolve(),
        endDate = summary.endDate.resolve(),
        showRenewalBanner = summary.showRenewalBanner,
        renewalDays = summary.expiresInDays,
        progress = summary.progress,
        onRenewalClick = { onRenewalClick(summary) },
        onPrimaryClick = { onPrimaryClick(summary) },
        onSecondaryClick = { onSecondaryClick(summary) },
    )
}

/**
 * Composable function displaying a policy card.
 *
 * @param modifier Modifier for the layout of the card.
 * @param title The title of the policy.
 * @param subtitle The subtitle of the policy.
 * @param startDate The start date of the policy.
 * @param endDate The end date of the policy.
 * @param showRenewalBanner Whether to show the renewal banner.
 * @param renewalDays The number of days until renewal.
 * @param progress The progress of the policy.
 * @param onRenewalClick Lambda function to be called when the renewal button is clicked.
 * @param onPrimaryClick Lambda function to be called when the policy documents button is clicked.
 * @param onSecondaryClick Lambda function to be called when the policy details button is clicked.
 */
@Composable
public fun PolicyCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    startDate: String,
    endDate: String,
    showRenewalBanner: Boolean,
    renewalDays: Int,
    progress: PolicyProgress,
    onRenewalClick: () -> Unit = {},
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    // fillMaxWidth is applied after the caller's modifier, so the card always spans the available
    // width on top of whatever the caller set.
    Card(
        modifier = modifier.fillMaxWidth(),
        backgroundColor = ZegoTheme.colors.cardBackground,
    ) {
        // The order of children here is the on-screen order from top to bottom.
        Column {
            CardHeader(
                title = title,
                subtitle = subtitle,
            )
            // When the flag is false, renewalDays and onRenewalClick are ignored.
            if (showRenewalBanner) {
                RenewalBanner(
                    renewalDays = renewalDays,
                    onClick = onRenewalClick,
                )
            }
            StartEndDateSection(
                startDate = startDate,
                endDate = endDate,
            )
            // Only the raw float from progress is passed on. The bar treats it as a 0 to 1
            // fraction of the track.
            MiniVehicleProgressbar(
                progress = progress.value,
                trackColor = ZegoTheme.colors.containerBackground,
            )
            CardButtons(
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
            )
        }
    }
}

/**
 * Renders one light and one night preview for every summary the provider yields.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@ExcludeFromJacocoGeneratedReport
@Composable
public fun CardPreview(
    @PreviewParameter(PolicyCardPreviewProvider::class) summary: PolicySummary,
) {
    // Empty lambdas are passed because previews need no click handling.
    ZegoPreview { PolicyCard(summary, {}, {}, {}) }
}

/**
 * Draws a rounded track with a filled part up to a vehicle icon, which slides to the given
 * fraction. Changes to progress are animated over durationMillis.
 */
@Composable
public fun MiniVehicleProgressbar(
    @DrawableRes icon: Int = R.drawable.ic_car_progress_bar,
    progress: Float,
    trackColor: Color,
    padding: Dp = ZegoTheme.spacing.large,
    fillColor: Color = ZegoTheme.colors.accent,
    capColor: Color = ZegoTheme.colors.containerBackground.compositeOver(ZegoTheme.colors.cardBackground),
    durationMillis: Int = 500,
) {
    // The vector is used both for painting and for its default size, which sets the canvas height
    // and the icon width.
    val vector = ImageVector.vectorResource(icon)
    val painter: VectorPainter = rememberVectorPainter(vector)
    // Previews show the final progress right away instead of animating from zero.
    val initial = if (LocalInspectionMode.current) progress else 0f
    // desired is overwritten with the animated value on every recomposition. After recreation the
    // Animatable therefore restarts from the last shown position instead of from zero.
    var desired by rememberSaveable { mutableStateOf(initial) }
    val animatable = remember { Animatable(desired) }
    desired = animatable.value

    // Keyed on progress, so each new value cancels the running animation and animates from the
    // current position to the new target.
    LaunchedEffect(progress) { animatable.animateTo(progress, tween(durationMillis)) }

    // The track stroke width, also used as the radius of the end cap.
    val height = ZegoTheme.spacing.xSmall
    // The canvas is exactly as tall as the icon, so the icon fills it vertically and the track
    // runs through its middle.
    Canvas(Modifier.fillMaxWidth().height(vector.defaultHeight)) {
        // The vehicle icon rides along the track at the animated progress.
        val start = padding.toPx()
        val iconWidth = vector.defaultWidth.toPx()
        val trackEnd = size.width - start
        // Example: with a width of 1080px, start 48px and iconWidth 72px, trackEnd is 1032. At 0.5
        // progress, iconX = 48 + (1032 - 72 - 48) * 0.5 = 504. At 1.0 it is 960, so the icon's
        // right edge meets trackEnd.
        val iconX = start + (trackEnd - iconWidth - start) * animatable.value
        val centerY = size.height / 2
        drawLine(
            color = trackColor,
            start = Offset(start, centerY),
            end = Offset(trackEnd, centerY),
            strokeWidth = height.toPx(),
            cap = StrokeCap.Round,
        )
        // The fill is drawn over the track and stops at the icon's left edge, so the icon covers
        // where it ends.
        drawLine(
            color = fillColor,
            start = Offset(start, centerY),
            end = Offset(iconX, centerY),
            strokeWidth = height.toPx(),
            cap = StrokeCap.Round,
        )
        // Marks the end of the track with a circle twice the stroke width across. The default
        // capColor composites the container colour over the card background to get a solid colour.
        drawCircle(
            color = capColor,
            radius = height.toPx(),
            center = Offset(trackEnd, centerY),
        )
        // The painter draws from the origin, so it is shifted horizontally to the icon position.
        translate(left = iconX) {
            with(painter) { draw(Size(iconWidth, size.height)) }
        }
    }
}

/**
 * The RowScope receiver is needed for weight(1f), which gives each button an equal share of the
 * row's width. The height is fixed at 56dp.
 */
@Composable
private fun RowScope.CardButton(
    text: String,
    onClick: () -> Unit,
) = ZegoButton(
    modifier = Modifier.weight(1f).height(56.dp),
    text = text,
    style = ButtonStyle.Tertiary,
    onClick = { onClick() },
)

/**
 * Holds the two action buttons side by side under the progress bar.
 */
@Composable
private fun CardButtons(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = ZegoTheme.spacing.large,
                vertical = ZegoTheme.spacing.large,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // The primary action is labelled with the policy documents string.
        CardButton(
            text = stringResource(id = R.string.policy_documents),
            onClick = onPrimaryClick,
        )
        // Keeps a gap between the two buttons, which share the row equally.
        Spacer(modifier = Modifier.width(ZegoTheme.spacing.small))
        // The secondary action is labelled with the policy details string.
        CardButton(
            text = stringResource(id = R.string.title_policy_details),
            onClick = onSecondaryClick,
        )
    }
}

/**
 * Lays out the title and subtitle on one row.
 */
@Composable
private fun CardHeader(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ZegoTheme.spacing.large)
            .padding(top = ZegoTheme.spacing.large),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.medium),
    ) {
        // The weight lets the title take all width the subtitle does not need, pushing the
        // subtitle to the end.
        Box(modifier = Modifier.weight(1F), contentAlignment = Alignment.CenterStart) {
            ZegoText(
                text = title,
                color = ZegoTheme.colors.textPrimary,
                style = ZegoTheme.typography.subtitle,
            )
        }
        Box(contentAlignment = Alignment.CenterEnd) {
            // The subtitle sits in a small rounded box with a fixed background colour taken from
            // no theme. It is drawn in the plate-number text style.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color(0xFFFFD307))
                    .padding(ZegoTheme.spacing.small),
            ) {
                ZegoText(
                    text = subtitle,
                    color = ZegoTheme.colors.contentOnPrimary,
                    style = ZegoTheme.typography.plateNumber,
                )
            }
        }
    }
}

/**
 * Full-width banner with the expiry text and a renew button. The test tag lets tests check whether
 * it is shown.
 */
@Composable
private fun RenewalBanner(
    renewalDays: Int,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("RenewalBanner")
            .background(ZegoTheme.colors.positiveLight)
            .padding(ZegoTheme.spacing.large),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.small),
    ) {
        // The weight gives the text all space left beside the button, so long text wraps instead
        // of pushing the button out.
        ZegoText(
            modifier = Modifier.weight(1F),
            color = Color.Unspecified,
            text = pluralStringResource(
                id = R.plurals.policy_renewal_banner_expire_text,
                count = renewalDays,
                renewalDays,
            ),
            style = ZegoTheme.typography.body,
        )
        ZegoButton(
            size = ButtonSize.Medium,
            text = stringResource(R.string.policy_renewal_banner_action_renew),
            onClick = { onClick() },
        )
    }
}

/**
 * Shows the start date at the left edge and the end date at the right edge of one row.
 */
@Composable
private fun StartEndDateSection(
    startDate: String,
    endDate: String,
) {
    // Start & End Date Section
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ZegoTheme.spacing.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both boxes have weight 1, so each takes half the row no matter how long the dates are.
        Box(modifier = Modifier.fillMaxWidth().weight(1F), contentAlignment = Alignment.CenterStart) {
            ZegoText(
                text = startDate,
                color = ZegoTheme.colors.textPrimary,
                style = ZegoTheme.typography.caption,
            )
        }
        // Aligned to the end of its half so the end date lines up with the card's right padding.
        Box(modifier = Modifier.fillMaxWidth().weight(1F), contentAlignment = Alignment.CenterEnd) {
            ZegoText(
                text = endDate,
                color = ZegoTheme.colors.textPrimary,
                style = ZegoTheme.typography.caption,
            )
        }
    }
}
