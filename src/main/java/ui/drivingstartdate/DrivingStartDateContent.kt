/*
 * Renders a form where the user picks a month and a year, then continues. The class takes an input
 * state and three callbacks, and `invoke` draws the screen from that state: a title, an
 * explanation, side-by-side month and year dropdowns, and a continue button. The composable never
 * changes the state itself. Each dropdown selection is passed up through its callback, and the
 * screen only shows the new choice once the caller recomposes it with an updated state.
 */
package ui.drivingstartdate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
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
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.MonthDropdown
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.YearDropdown

import androidx.compose.foundation.layout.PaddingValues

/**
 * Holds a snapshot of the input state plus the handlers for month choice, year choice and
 * continue, so the caller owns all the logic.
 */
class DrivingStartDateContent(
    private val state: DrivingStartDateInputState,
    private val onContinue: () -> Unit,
    private val onMonthSelected: (Int) -> Unit,
    private val onYearSelected: (Int) -> Unit,
) {
    /**
     * Because this is an `operator fun invoke`, an instance can be called like a composable
     * function, e.g. `content(padding)`.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The caller's padding is applied first and the theme's medium spacing is added inside it.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(ZegoTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // `weight(1f)` makes this column take all height left over after the button, which
            // pushes the button to the bottom of the screen.
            Column(
                modifier = Modifier.fillMaxSize().weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ZegoText(
                    text = stringResource(R.string.mta_driving_start_input_title),
                    modifier =
                        Modifier
                            .wrapContentWidth()
                            .padding(top = ZegoTheme.spacing.large, bottom = ZegoTheme.spacing.large),
                    style = ZegoTheme.typography.title,
                )
                ZegoText(
                    text = stringResource(R.string.mta_driving_start_input_explanation),
                    modifier =
                        Modifier
                            .wrapContentWidth()
                            .padding(top = ZegoTheme.spacing.large, bottom = ZegoTheme.spacing.large),
                    style = ZegoTheme.typography.body,
                )
                // `startDrivingMonth` is used directly as an index into this list, so it must lie
                // between 0 and the array size minus one; for example, 0 shows the first entry.
                val months = stringArrayResource(R.array.mta_months_array).toList()
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both dropdowns use `weight(1f)`, so each gets half the row's width, and the
                    // extra-small end and start paddings form the gap between them. When no month
                    // is set, the placeholder label is shown instead.
                    MonthDropdown(
                        modifier = Modifier.weight(1f).padding(end = ZegoTheme.spacing.extraSmall),
                        items = months,
                        selectedText = state.startDrivingMonth?.let { months[it] } ?: stringResource(R.string.mta_purchase_month_label),
                        onSelect = { onMonthSelected(it) },
                    )

                    // The selected year is shown as its number, or as the placeholder label while
                    // it is null.
                    YearDropdown(
                        modifier = Modifier.weight(1f).padding(start = ZegoTheme.spacing.extraSmall),
                        years = state.yearsList,
                        selectedText = state.startDrivingYear?.toString() ?: stringResource(R.string.mta_purchase_year_label),
                        onSelect = { onYearSelected(it) },
                    )
                }
            }

            // The button is enabled only while `state.isValidDate` is true, so `onContinue` cannot
            // fire for an invalid date.
            ZegoButton(
                text = stringResource(R.string.mta_action_continue),
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Large,
                style = ButtonStyle.Primary,
                enabled = state.isValidDate,
                onClick = { onContinue() },
            )
        }
    }
}
