/*
 * Draws a screen with a title, two side-by-side choice buttons and a full-width Continue button.
 * It only reads `viewState` and passes taps back through its callbacks, so the screen changes only
 * when the caller supplies a new `viewState`. `imported` picks which button is highlighted, and
 * `answered` decides whether Continue is enabled.
 */
package app.vehicle.di

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.button.ZegoSelectableButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedInputViewState

class VehicleImportedInputLambda(
    private val viewState: VehicleImportedInputViewState,
    private val onContinue: () -> Unit,
    private val onAnswerChanged: (Boolean?) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // `innerPadding` is applied before the medium spacing, so the theme spacing is added
        // inside the supplied insets rather than replacing them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(ZegoTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // `weight(1f)` gives this column all the height the Continue button leaves, which
            // keeps the button at the bottom of the screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ZegoText(
                    text = stringResource(R.string.mta_imported_input_title),
                    style = ZegoTheme.typography.title,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = ZegoTheme.spacing.large, bottom = ZegoTheme.spacing.medium),
                )
                // Both buttons use `weight(1f)`, so they split the row width equally after the
                // 12dp gap.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each button is selected only on an exact match, so when `imported` is null
                    // neither button is highlighted.
                    ZegoSelectableButton(
                        text = stringResource(R.string.mta_answer_true),
                        selected = viewState.imported == true,
                        action = { onAnswerChanged(true) },
                        modifier = Modifier.weight(1f),
                    )
                    ZegoSelectableButton(
                        text = stringResource(R.string.mta_answer_false),
                        selected = viewState.imported == false,
                        action = { onAnswerChanged(false) },
                        modifier = Modifier.weight(1f),
                    )
                }
            }

            // `enabled` comes only from `viewState.answered` and is not derived from `imported`
            // here, so the caller must keep the two fields consistent.
            ZegoButton(
                text = stringResource(R.string.mta_action_continue),
                action = { onContinue() },
                modifier = Modifier.fillMaxWidth(),
                enabled = viewState.answered,
                buttonSize = ButtonSize.Large,
                buttonStyle = ButtonStyle.Primary,
            )
        }
    }
}
