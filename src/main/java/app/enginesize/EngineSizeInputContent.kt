/*
 * Renders the engine-size entry screen: a scrolling area with a title, a label and a numeric
 * one-line field, plus a full-width continue button below it. Each edit goes straight out through
 * onValueChange, while the shown text and the validity flag are read back from state, so the
 * caller must write edits into state for the field to change. The enter key and the IME Done
 * action both clear focus, hide the keyboard and continue only when state.isValidEngineSize is
 * true, and the same flag enables the button.
 */
package app.enginesize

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.textfield.ZegoTextField
import com.cymenex.zego.R
import com.cymenex.zego.coreui.composable.onEnterKeyHit
import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputState

/**
 * values is applied as padding before the theme's medium spacing, so the caller's insets and the
 * screen's own margin add together.
 */
@Composable
fun EngineSizeInputContent(
    state: EngineSizeInputState,
    onContinue: () -> Unit,
    onValueChange: (String) -> Unit,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    values: PaddingValues
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .padding(ZegoTheme.spacing.medium),
    ) {
        // weight(1f) gives this column only the height left after the button is measured, so long
        // content scrolls here and the button stays visible at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(
                    state = rememberScrollState()
                )
                .weight(1f)
        ) {
            ZegoText(
                text = stringResource(R.string.mta_engine_size_input_title),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = ZegoTheme.spacing.large, bottom = ZegoTheme.spacing.large),
                style = ZegoTheme.typography.title
            )
            ZegoText(
                text = stringResource(R.string.mta_vehicle_engine_size),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(bottom = ZegoTheme.spacing.extraSmall),
                style = ZegoTheme.typography.label
            )
            // The enter-key handler and onDone repeat the same steps because a hardware enter key
            // does not trigger the IME Done action.
            ZegoTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ZegoTheme.spacing.small)
                    .onEnterKeyHit {
                        // Clearing focus first makes the field drop its focused state before the
                        // keyboard hides; keyboardController may be null, so hiding is skipped
                        // safely then.
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        // The field can submit while the button is disabled, so the same validity
                        // check is needed here, or an invalid size would reach onContinue.
                        if (state.isValidEngineSize) onContinue()
                    },
                value = state.engineSize,
                placeholder = stringResource(id = R.string.mta_engine_size_field_hint),
                onValueChange = onValueChange,
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        if (state.isValidEngineSize) onContinue()
                    }
                )
            )
        }
        // onClick calls onContinue directly; enabled = isValidEngineSize is the only guard on this
        // path.
        ZegoButton(
            text = stringResource(id = R.string.mta_action_continue),
            size = ButtonSize.Large,
            style = ButtonStyle.Primary,
            modifier = Modifier.fillMaxWidth(),
            enabled = state.isValidEngineSize,
            onClick = onContinue
        )
    }
}
