/*
 * Builds a Compose screen that shows a price before renewal, plus the row, header, divider and
 * card pieces it is built from. PriceBeforeSenseScreen collects the view model's state and passes
 * it to PriceBeforeSenseContent, which puts PriceBeforeSenseContentLayout inside a Scaffold with
 * an app bar. The only way back to the view model is the renew callback, which sends
 * RenewNowClicked. The smaller composables hold no state of their own: each reads its arguments
 * and ZegoTheme values. PbsItem is the shared row layout that SenseSavingsItem and PbsRenewedCard
 * fill with resource ids.
 */
package com.cymenex.zego.feature.pricebeforesense

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.tooltip.TooltipPopup
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.coremodel.Amount
import java.math.BigDecimal

@Composable
fun PriceBeforeSenseScreen(
    model: PriceBeforeSenseViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
) {
    // collectAsState recomposes this screen each time the view model's state emits, and the by
    // delegate reads the current value.
    val state by model.state.collectAsState()
    // Wraps RenewNowClicked in a lambda so the content composables never hold the view model,
    // which keeps them usable in previews with no-op callbacks.
    PriceBeforeSenseContent(state, onBackClick) { model.emitAction(PriceBeforeSenseAction.RenewNowClicked) }
}

@Composable
private fun PriceBeforeSenseContent(
    state: PriceBeforeSenseViewState,
    onBackClick: () -> Unit,
    onRenew: () -> Unit,
) {
    // The Scaffold's paddingValues go to the layout function along with the state and the renew
    // callback.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { DefaultAppBar { onBackClick() } },
        backgroundColor = ZegoTheme.colors.background,
    ) { paddingValues ->
        PriceBeforeSenseContentLayout(state, onRenew, paddingValues)
    }
}

/**
 * The two Preview annotations draw each state from PriceBeforeSensePreviewProvider once in light
 * mode and once in night mode, with both callbacks doing nothing.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PriceBeforeSenseScreenPreview(
    @PreviewParameter(PriceBeforeSensePreviewProvider::class) state: PriceBeforeSenseViewState
) {
    ZegoPreview { PriceBeforeSenseContent(state, {}, {}) }
}

@Composable
fun SenseSavingsItem(amount: Amount) {
    // The description appears only when amount.value is zero or below: a value of 12.50 gives null
    // and no description, while 0 gives pbs_sense_saving_description. The value text always puts
    // "-" in front of absStringValue, whatever the sign of the amount.
    PbsItem(
        R.drawable.ic_brand_save_money,
        R.string.pbs_sense_saving,
        descriptionRes = if (amount.value > BigDecimal.ZERO) null else R.string.pbs_sense_saving_description,
        valueText = "-" + amount.absStringValue,
        tooltipRes = R.string.pbs_renewal_applied
    )
}

@Composable
internal fun PbsDivider() {
    // The same xSmall inset on both sides keeps the line inside the rounded border drawn by
    // PbsBox.
    Divider(
        modifier = Modifier.padding(start = ZegoTheme.spacing.xSmall, end = ZegoTheme.spacing.xSmall),
        color = ZegoTheme.colors.border,
    )
}

@Composable
internal fun PbsSpacing() {
    Spacer(modifier = Modifier.fillMaxWidth().height(ZegoTheme.spacing.medium))
}

@Composable
internal fun PbsBox(content: @Composable () -> Unit) {
    // clip and border use the same RoundedCornerShape, so the content's corners follow the outline
    // drawn around it.
    Box(
        modifier =
            Modifier.clip(RoundedCornerShape(ZegoTheme.spacing.xSmall))
                .border(1.dp, ZegoTheme.colors.border, RoundedCornerShape(ZegoTheme.spacing.xSmall))
    ) {
        content()
    }
}

/**
 * rating is matched as an exact, case-sensitive string, so "D" gives the warning colour, while
 * "a", "F" or an empty string all fall through to the negative colour.
 */
@Composable
internal fun YourMibeLorItem(score: String, rating: String) {
    // Colour the score by its rating band
    val scoreColor =
        when (rating) {
            "A", "B", "C" -> ZegoTheme.colors.positive
            "D", "E" -> ZegoTheme.colors.warning
            else -> ZegoTheme.colors.negative
        }
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .background(ZegoTheme.colors.backgroundSecondary, RoundedCornerShape(8.dp))
                .padding(
                    start = ZegoTheme.spacing.medium,
                    top = ZegoTheme.spacing.xSmall,
                    end = ZegoTheme.spacing.medium,
                    bottom = ZegoTheme.spacing.xSmall
                ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ZegoText(
            text = stringResource(R.string.pbs_driver_score_item),
            color = ZegoTheme.colors.textPrimary,
            style = ZegoTheme.typography.body,
        )
        // The weighted spacer takes up all the free width, which pushes the score to the end edge
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        ZegoText(
            text = score,
            color = scoreColor,
            style = ZegoTheme.typography.heading,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * Each optional part is drawn only when its argument is non-null, so a call with only titleRes, as
 * in PbsRenewedCard, gives a title-only row with the standard padding.
 */
@Composable
internal fun PbsItem(
    @DrawableRes iconRes: Int? = null,
    @StringRes titleRes: Int,
    titleStyle: TextStyle = ZegoTheme.typography.body,
    @StringRes descriptionRes: Int? = null,
    valueText: String? = null,
    valueStyle: TextStyle = ZegoTheme.typography.label,
    @StringRes tooltipRes: Int? = null,
) {
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .padding(
                    start = ZegoTheme.spacing.medium,
                    top = ZegoTheme.spacing.xSmall,
                    end = ZegoTheme.spacing.medium,
                    bottom = ZegoTheme.spacing.xSmall
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The icon has a fixed size of 32dp and is decorative, so it has no content description.
        if (null != iconRes) {
            Image(
                painterResource(iconRes),
                modifier = Modifier.size(32.dp),
                contentDescription = null
            )
        }
        Column(
            modifier = Modifier.padding(start = ZegoTheme.spacing.xSmall),
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ZegoText(text = stringResource(titleRes), style = titleStyle)
                if (null != tooltipRes) {
                    // The Info icon is the second argument and the tooltip string is the trailing
                    // lambda; the tooltip text reuses titleStyle, so it matches the title's
                    // typography.
                    TooltipPopup(Modifier, { Icon(Icons.Outlined.Info, contentDescription = null) }) {
                        ZegoText(text = stringResource(tooltipRes), style = titleStyle)
                    }
                }
            }
            // Only whether descriptionRes is null matters here: the text shown is always
            // pbs_sense_saving_description, whatever id the caller passes.
            if (null != descriptionRes) {
                ZegoText(
                    text = stringResource(R.string.pbs_sense_saving_description),
                    style = ZegoTheme.typography.body3,
                )
            }
        }
        // The spacer is placed even when valueText is null, so the icon and title stay at the
        // start edge in every case.
        Spacer(modifier = Modifier.weight(1f))
        if (null != valueText) {
            ZegoText(
                valueText,
                style = valueStyle,
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * Draws the background image first, centred and filling the width, then stacks the reward icon,
 * title and description on top of it. isAutoRenew picks which plural resource to use. count is
 * passed twice: the first time it chooses the quantity form, and the second time it fills the
 * format argument. With count 1, for example, the English "one" form is used, with 1 put into the
 * text.
 */
@Composable
internal fun QuoteReadyHeader(count: Int, isAutoRenew: Boolean = false) {
    Box {
        Image(
            painter = painterResource(R.drawable.pbs_header_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            contentScale = ContentScale.FillWidth,
        )
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(R.drawable.pbs_reward),
                contentDescription = null,
                modifier = Modifier.padding(top = ZegoTheme.spacing.medium).size(64.dp),
            )
            ZegoText(
                text = stringResource(R.string.pbs_card_title),
                modifier = Modifier.padding(ZegoTheme.spacing.xSmall),
                color = ZegoTheme.colors.textPrimary,
                style = ZegoTheme.typography.heading.copy(fontWeight = FontWeight.Normal),
                textAlign = TextAlign.Center,
            )
            ZegoText(
                text =
                    pluralStringResource(
                        if (isAutoRenew) R.plurals.pbs_card_autorenew_description
                        else R.plurals.pbs_card_description,
                        count,
                        count,
                    ),
                modifier =
                    Modifier.padding(
                        start = ZegoTheme.spacing.medium,
                        end = ZegoTheme.spacing.medium,
                        bottom = ZegoTheme.spacing.medium,
                    ),
                color = ZegoTheme.colors.textPrimary,
                style = ZegoTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
internal fun PbsRenewedCard() {
    // The Surface fills all the space its parent gives it and shows one title-only PbsItem on the
    // background colour.
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(ZegoTheme.spacing.xSmall),
        color = ZegoTheme.colors.background,
    ) {
        PbsItem(titleRes = R.string.pbs_renewal_applied)
    }
}

/**
 * Shows the empty state as a centred column: a syncing image, a title spaced xLarge below it, and
 * a centred subtitle spaced medium below the title. It takes no arguments and draws the same
 * content every time.
 */
@Composable
fun EmptyGenericContent() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(ZegoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_brand_syncing),
            contentDescription = null
        )
        ZegoText(
            stringResource(R.string.feedback_empty_quote_from_me_title),
            modifier =
                Modifier.padding(
                    top = ZegoTheme.spacing.xLarge,
                ),
            style = ZegoTheme.typography.title,
        )
        ZegoText(
            text = stringResource(R.string.feedback_empty_dashboard_from_me_subtitle),
            modifier = Modifier.padding(top = ZegoTheme.spacing.medium),
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}
