/*
 * Renders the seat-count input step: a scrollable area with a title and a numeric text field, plus
 * a full-width continue button kept below it. The state and callbacks come in through the
 * constructor, and the screen calls them back on each edit and on continue. Three routes reach
 * onContinue: the keyboard Done action, the Enter key and the button. All three depend on
 * state.isValidSeats.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.textfield.ZegoTextField
import com.cymenex.zego.R
import com.cymenex.zego.coreui.composable.onEnterKeyHit
import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputState

/**
 * A data class that is itself a composable taking PaddingValues, so it can be passed wherever such
 * content is expected; its equality follows all five fields, and lambda fields compare by
 * reference.
 */
data class SeatsInputScreenContent(
    private val state: SeatsInputState,
    private val onContinue: () -> Unit,
    private val onValueChange: (String) -> Unit,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
) : @Composable (PaddingValues) -> Unit {

    /**
     * The only numeric literal in the body is the 1F weight below.
     */
    @Suppress("MagicNumber")
    @Composable
    override fun invoke(padding: PaddingValues) {
        // The caller's padding is applied first and medium spacing is added inside it, so the
        // content sits inset by both amounts.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(ZegoTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1F) gives this column all the height the button does not take, so the title
            // and field scroll while the button stays at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ZegoText(
                    text = stringResource(R.string.mta_seats_input_title),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(
                            top = ZegoTheme.spacing.large,
                            bottom = ZegoTheme.spacing.large,
                        ),
                    style = ZegoTheme.typography.title,
                )
                // The field shows state.seats and passes each edit out through onValueChange; it
                // is a single line with a number keyboard and a Done action.
                ZegoTextField(
                    text = state.seats,
                    hint = stringResource(R.string.mta_seats_field_hint),
                    onValueChange = onValueChange,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        keyboardController?.hide()

                        if (state.isValidSeats) onContinue()
                    }),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = ZegoTheme.spacing.small)
                        .onEnterKeyHit {
                            // The Enter key repeats the Done action: focus is cleared, the
                            // keyboard is hidden, and continuing happens only for valid seats.
                            // Invalid input just dismisses the keyboard, and hide is skipped when
                            // the controller is null.
                            focusManager.clearFocus()
                            keyboardController?.hide()

                            if (state.isValidSeats) onContinue()
                        },
                )
            }

            // The button calls onContinue without checking again and relies on enabled, which
            // mirrors isValidSeats, to block invalid input.
            ZegoButton(
                text = stringResource(R.string.mta_action_continue),
                onClick = { onContinue() },
                enabled = state.isValidSeats,
                modifier = Modifier
                    .fillMaxWidth(),
                size = ButtonSize.Large,
                style = ButtonStyle.Primary,
            )
        }
    }
}
