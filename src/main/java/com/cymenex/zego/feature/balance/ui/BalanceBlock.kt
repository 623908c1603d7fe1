/*
 * Shows the account balance card: a title row, the balance split into a large major-unit part and
 * a small two-digit minor part, and three equal-width controls (top up, auto top-up switch, cards)
 * with labels beneath. BalanceBlock collects the view model's state flow and picks either
 * BalanceContent with the loaded state or BalanceLoadingContent. The loading view reuses
 * BalanceContent with a default-constructed state, so both cases share one layout. BalanceContent
 * holds no state of its own: every click is forwarded to a view model callback, and the next state
 * emission redraws the card.
 */
package com.cymenex.zego.feature.balance.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.switch_.ZegoDrawableSwitch
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.feature.balance.viewmodel.BalanceState
import com.cymenex.zego.feature.balance.viewmodel.BalanceViewModel
import java.util.Currency
import kotlin.math.abs

@Composable
fun BalanceBlock(model: BalanceViewModel = hiltViewModel()) {
    // collectAsState subscribes to the flow and recomposes this block on each new emission, so the
    // branch below is chosen again on every state change.
    val content = model.state.collectAsState().value
    when (content) {
        is BalanceState.State -> {
            // The callbacks are bound method references, so clicks reach this same view model
            // instance.
            BalanceContent(
                state = content,
                onTopUp = model::onTopUpClicked,
                onSwitch = model::onSwitchClicked,
                onCards = model::onCardsClicked
            )
        }
        // Loading has no own layout; the card is drawn from a default State instead.
        BalanceState.Loading -> {
            BalanceLoadingContent()
        }
    }
}

@Composable
fun BalanceContent(
    state: BalanceState.State,
    onTopUp: () -> Unit = {},
    onSwitch: () -> Unit = {},
    onCards: () -> Unit = {}
) {
    // Null flags fall back to false, so an unknown state shows disabled buttons and an unchecked
    // switch instead of enabled ones.
    val enableTopUp = state.topUpButtonEnabled ?: false
    val enableAutoTopUp = state.autoTopUpEnabled ?: false
    val enableCards = state.cardButtonEnabled ?: false

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    ZegoTheme.colors.cardBackground,
                    shape = RoundedCornerShape(4.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 8.dp,
                        horizontal = 8.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Weight 1f lets the title take all width the icon leaves, pushing the icon to the
                // right edge.
                ZegoText(
                    text = stringResource(R.string.balance_title),
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            end = 8.dp
                        ),
                    color = ZegoTheme.colors.textPrimary,
                    style = ZegoTheme.typography.body,
                    textAlign = TextAlign.Start
                )

                // With a null contentDescription, accessibility services treat the icon as
                // decorative and skip it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_question_mark),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    tint = ZegoTheme.colors.iconTint
                )
            }

            Divider(color = ZegoTheme.colors.divider, thickness = 1.dp)

            // The Box centers the amount row; its 24dp padding stays even when nothing is drawn
            // inside.
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp), contentAlignment = Alignment.Center) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                ) {

                    // The amount is drawn only when balance, amount and currency code are all
                    // non-null; if any is null the centered row stays empty.
                    state.balance?.let { balance ->
                        balance.amount?.let { amount ->
                            balance.amount?.currencyCode?.let { currencyCode  ->
                                val currencySymbol = Currency.getInstance(currencyCode)?.symbol
                                // The amount is held in minor units
                                val major = abs(amount.amount) / 100
                                // Both parts come from the absolute value, so the sign is added
                                // separately. For amount -1205 this gives major 12 and minor 5.
                                val minor = abs(amount.amount) % 100

                                // The minus sign is taken from the signed amount. For -1205 with a
                                // currency code whose symbol is "£", this text reads "-£12".
                                // Currency.getInstance throws for a code that is not a valid ISO
                                // 4217 code, so the state must carry a known code.
                                ZegoText(
                                    text = "${if (amount.amount < 0) "-" else ""}${currencySymbol}${major}",
                                    style = ZegoTheme.typography.headline,
                                    color = ZegoTheme.colors.textPrimary,
                                    modifier = Modifier.align(Alignment.CenterVertically)
                                )

                                // padStart keeps two digits, so minor 5 reads ".05" and not ".5".
                                // Aligning to Top with small padding raises the cents above the
                                // baseline of the headline digits.
                                ZegoText(
                                    text = ".${minor.toString().padStart(2, '0')}",
                                    style = ZegoTheme.typography.caption,
                                    color = ZegoTheme.colors.textPrimary,
                                    modifier = Modifier
                                        .align(Alignment.Top)
                                        .padding(start = 4.dp, top = 2.dp)
                                )
                            }
                        }
                    }
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 16.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                // Each control has weight 1f, so the three share the row width equally; the end
                // padding on the first two makes the gaps.
                ZegoButton(
                    painter = painterResource(R.drawable.ic_plus),
                    size = ButtonSize.Large,
                    style = ButtonStyle.Primary,
                    enabled = enableTopUp,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    onClick = { onTopUp() }
                )

                // The new checked value is ignored. The switch only shows autoTopUpEnabled from
                // state, so it flips only after the view model emits a changed state.
                ZegoDrawableSwitch(
                    checked = enableAutoTopUp,
                    checkedIconResId = R.drawable.ic_tick,
                    uncheckedIconResId = R.drawable.ic_flexible_billing,
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            end = 8.dp
                        ),
                    onCheckedChange = { onSwitch() }
                )

                // This is the last control, so it has no end padding and sits flush with the right
                // edge.
                ZegoButton(
                    painter = painterResource(R.drawable.ic_credit_card),
                    size = ButtonSize.Large,
                    style = ButtonStyle.Primary,
                    enabled = enableCards,
                    modifier = Modifier.weight(1f),
                    onClick = { onCards() }
                )
            }

            // The three labels also use weight 1f each, so they follow the same left-to-right
            // order as the controls above them.
            Row(
                modifier = Modifier
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                ZegoText(
                    text = stringResource(R.string.top_up),
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            end = 8.dp
                        ),
                    color = ZegoTheme.colors.textSecondary,
                    style = ZegoTheme.typography.body,
                    textAlign = TextAlign.Start
                )

                ZegoText(
                    text = stringResource(R.string.auto_top_uo),
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            end = 8.dp
                        ),
                    color = ZegoTheme.colors.textSecondary,
                    style = ZegoTheme.typography.body,
                    textAlign = TextAlign.Start
                )

                ZegoText(
                    text = stringResource(R.string.your_cards),
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            end = 8.dp
                        ),
                    color = ZegoTheme.colors.textSecondary,
                    style = ZegoTheme.typography.body,
                    textAlign = TextAlign.Start
                )
            }

        }
    }
}

/**
 * Previews the card with a default State, so the flags and balance are whatever that constructor
 * supplies.
 */
@Preview
@Composable
fun BalanceContentPreview() {
    ZegoTheme {
        BalanceContent(state = BalanceState.State())
    }
}

/**
 * Shares BalanceContent so the loading view has the same size and layout as the loaded card.
 */
@Composable
fun BalanceLoadingContent() {
    BalanceContent(state = BalanceState.State())
}

/**
 * Two preview annotations render the loading card in both light and night mode.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun BalanceLoadingPreview() {
    ZegoTheme {
        BalanceLoadingContent()
    }
}
