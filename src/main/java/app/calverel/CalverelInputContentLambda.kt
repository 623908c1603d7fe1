/*
 * Lays out the calverel question screen as a callable object: calling it with outer padding draws
 * a title, a description, a divider and a yes/no selector, with a continue button below them. The
 * constructor fields hold a state snapshot and two callbacks. The selector reports taps through
 * onSelect, and the button calls onContinue. The caller must pass in a new state for the shown
 * choice or the button's enabled flag to change.
 */
package app.calverel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputViewState
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelSelector

/**
 * Renders the calverel question screen from a state snapshot. It holds no state of its own, so the
 * selection changes only when a new state arrives.
 */
class CalverelInputContentLambda(
    val state: CalverelInputViewState,
    val onContinue: () -> Unit,
    val onSelect: (Boolean) -> Unit,
) {
    /**
     * Being an operator, invoke lets callers run an instance as if it were a composable function
     * taking PaddingValues.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {
        // The incoming padding is applied first and the theme's medium spacing inside it, so the
        // content keeps a margin within whatever area the caller reserved.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(values)
                .padding(ZegoTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this column only the height left after the button is measured,
            // which keeps the button at the bottom of the outer column however short the content
            // is.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ZegoText(
                    text = stringResource(R.string.mta_calverel_input_title),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = ZegoTheme.spacing.large, bottom = ZegoTheme.spacing.medium),
                    style = ZegoTheme.typography.heading,
                )
                ZegoText(
                    text = stringResource(R.string.mta_calverel_input_description),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(bottom = ZegoTheme.spacing.large),
                    style = ZegoTheme.typography.body,
                )
                Divider(
                    modifier = Modifier.padding(top = ZegoTheme.spacing.small),
                    color = ZegoTheme.colors.divider,
                )
                // Taps go straight to onSelect, and the shown choice comes from
                // state.calverelInstalled.
                CalverelSelector(
                    onSelect = onSelect,
                    selected = state.calverelInstalled,
                )
            }
            // The button stays disabled until state.answered is true; onClick wraps onContinue in
            // a new lambda and forwards no arguments.
            ZegoButton(
                text = stringResource(R.string.mta_action_continue),
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Large,
                style = ButtonStyle.Primary,
                enabled = state.answered,
                onClick = { onContinue() },
            )
        }
    }
}
