/*
 * Lays out the purchase-date step as one composable held in a class: the caller builds it with a
 * PurchaseInputState and three callbacks, then invokes it with the scaffold's inner padding. The
 * title wording, the years offered and the continue button's enabled flag all come from the state.
 * The month names come from a string array resource. Picks in the two dropdowns are only forwarded
 * to onMonthSelected and onYearSelected, and this class keeps no selection of its own.
 */
package briletix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.MonthDropdown
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.PurchaseInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.YearDropdown

// Body of the purchase input screen: scrollable month/year pickers above a continue button.
class PurchaseInputContentLambda(
    val state: PurchaseInputState,
    val onContinue: () -> Unit,
    val onMonthSelected: (Int) -> Unit,
    val onYearSelected: (Int) -> Unit,
) {
    /**
     * Reads state each time it composes; innerPadding is applied first, so the screen padding is
     * added inside the scaffold's insets.
     */
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(all = ZegoTheme.spacing.screenPadding),
        ) {
            // weight(1f) gives this scrolling column all the height left after the button, which
            // keeps the button at the bottom while the pickers scroll when the content is taller
            // than the screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .weight(weight = 1f),
            ) {
                // The title pronoun follows state.userIsOwner: true picks the "you" string and
                // false picks the "they" string.
                ZegoText(
                    modifier = Modifier
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .padding(top = ZegoTheme.spacing.sectionSpacing, bottom = ZegoTheme.spacing.sectionSpacing),
                    text = stringResource(
                        id = if (state.userIsOwner) {
                            R.string.mta_briletix_title_you_pronoun
                        } else {
                            R.string.mta_briletix_title_they_pronoun
                        },
                    ),
                    textStyle = ZegoTheme.typography.title,
                )

                // Month names are read from resources on each composition and passed on as a list,
                // in the same order as the array.
                val months = stringArrayResource(id = R.array.mta_months_array).toList()

                Row {
                    // Both dropdowns take weight(1f) and the same itemSpacing on their inner side,
                    // so they split the row width evenly.
                    MonthDropdown(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = ZegoTheme.spacing.itemSpacing),
                        monthsList = months,
                        text = stringResource(id = R.string.mta_purchase_month_label),
                        onMonthSelected = { onMonthSelected(it) },
                    )
                    // Years come from state.yearsList rather than from resources, so whoever
                    // builds the state sets the selectable range.
                    YearDropdown(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = ZegoTheme.spacing.itemSpacing),
                        yearsList = state.yearsList,
                        text = stringResource(id = R.string.mta_purchase_year_label),
                        onYearSelected = { onYearSelected(it) },
                    )
                }
            }
            // Sits outside the scrolling column, so it stays visible; clicks do nothing while
            // state.isValidPurchaseDate is false.
            ZegoButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.mta_action_continue),
                size = ButtonSize.Large,
                style = ButtonStyle.Primary,
                enabled = state.isValidPurchaseDate,
                onClick = { onContinue() },
            )
        }
    }
}
