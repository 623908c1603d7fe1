/*
 * Draws a value-entry screen with a title, a description, a numeric text field prefixed by a
 * currency symbol, and a continue button below the scrolling content. The caller owns all state:
 * the field shows valueState.value and sends each edit out through onValueChange. The composable
 * itself only remembers its scroll position. Continue can come from the button, the keyboard's
 * Done action or an Enter key. Every route is gated on isValidValue, and both keyboard routes hide
 * the keyboard and clear focus before continuing.
 */
package app.ui.actions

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
import com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputState

/**
 * The focus manager and keyboard controller come from the caller. A null keyboardController only
 * skips hiding the keyboard; focus is still cleared.
 */
@Composable
fun ValueInputContentBody(
    paddingValues: PaddingValues,
    valueState: ValueInputState,

    onContinue: () -> Unit,
    onValueChange: (String) -> Unit,

    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?
) {
    // Applies the caller's scaffold padding first, then the theme's content padding, around both
    // the scrolling area and the button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(ZegoTheme.spacing.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1F) gives this scrolling area whatever height the button leaves free. The button
        // therefore stays at the bottom of the screen instead of scrolling away with long content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ZegoText(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = ZegoTheme.spacing.titlePadding, bottom = ZegoTheme.spacing.titlePadding),
                text = stringResource(id = R.string.mta_value_input_title),
                style = ZegoTheme.typography.title
            )

            ZegoText(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(bottom = ZegoTheme.spacing.itemPadding),
                text = stringResource(id = R.string.mta_value_input_description),
                style = ZegoTheme.typography.body
            )

            // The field displays only valueState.value, so a keystroke appears only after the
            // caller updates the state. KeyboardType.Number asks for a numeric keyboard but does
            // not filter the characters that arrive.
            ZegoTextField(
                text = valueState.value,
                leadingIcon = { ValueInputLeadingContent(valueState) },
                hint = stringResource(id = R.string.mta_value_field_hint),
                onValueChange = { onValueChange(it) },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        if (valueState.isValidValue) onContinue()
                    }
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ZegoTheme.spacing.itemPadding)
                    .onEnterKeyHit {
                        // Repeats the onDone steps for Enter presses caught by the modifier. When
                        // the value is invalid, the keyboard still closes and focus still clears,
                        // but onContinue is not called.
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        if (valueState.isValidValue) onContinue()
                    }
            )
        }

        // Tying enabled to isValidValue makes the button apply the same check as the keyboard
        // routes, so no route can continue with an invalid value.
        ZegoButton(
            text = stringResource(id = R.string.mta_action_continue),
            modifier = Modifier
                .fillMaxWidth(),
            size = ButtonSize.Large,
            style = ButtonStyle.Primary,
            enabled = valueState.isValidValue,
            onClick = { onContinue() }
        )
    }
}

/** The currency symbol shown before the value. */
@Composable
private fun ValueInputLeadingContent(valueState: ValueInputState) {
    // Used as the field's leadingIcon, so the symbol sits inside the field ahead of the typed
    // digits.
    ZegoText(text = valueState.currency.symbol, style = ZegoTheme.typography.body)
}
