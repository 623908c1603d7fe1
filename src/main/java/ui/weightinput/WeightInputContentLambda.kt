/*
 * Renders a weight-entry screen body with a title, a description containing one styled phrase, a
 * numeric text field and a continue button. It is built as a callable object so a scaffold can
 * pass in its content padding. The text field keeps its own saveable text and forwards each edit
 * to the caller, who decides through enabled whether continue can be pressed.
 */
package ui.weightinput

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.textfield.ZegoTextField
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.vehicle.presentation.weight_input.NumberInputVisualTransformation
import app.compose.ui2.ClearFocusAction

/**
 * Holds only the callbacks, the enabled flag and the focus objects passed in, so an instance can
 * be invoked directly as composable content.
 */
class WeightInputContentLambda(
    private val enabled: Boolean,
    private val onContinue: () -> Unit,
    private val onValueChange: (String) -> Unit,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
)  {
    /**
     * The scaffold padding is applied first and the 16 dp margin is added on top, so a 56 dp top
     * inset puts content 72 dp from the top edge.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues).padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this scrolling column all the height the button leaves free, so the
            // button stays fixed at the bottom while the content above it scrolls.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ZegoText(
                    text = stringResource(R.string.mta_vehicle_weight_input_title),
                    modifier = Modifier.wrapContentWidth().padding(top = 24.dp, bottom = 16.dp),
                    color = ZegoTheme.colors.text,
                    textStyle = ZegoTheme.typography.title,
                )

                val text = stringResource(R.string.mta_vehicle_weight_input_description)
                val boldPartText = stringResource(R.string.mta_vehicle_weight_input_description_highlight)
                // indexOf finds the first occurrence of the highlight phrase, and the style covers
                // that phrase's length; with description "Enter the total weight" and phrase
                // "total weight", the range is 10 to 22. The phrase must occur inside the
                // description for the range to be valid.
                val boldIndex = text.indexOf(boldPartText)
                val annotatedString = buildAnnotatedString {
                    append(text)
                    addStyle(
                        style = SpanStyle(fontWeight = FontWeight.t),
                        start = boldIndex,
                        end = boldIndex + boldPartText.length
                    )
                }

                ZegoText(
                    text = annotatedString,
                    modifier = Modifier.wrapContentWidth().padding(bottom = 32.dp),
                    color = ZegoTheme.colors.text,
                    textStyle = ZegoTheme.typography.body,
                )


                // Starts empty, so the "0" placeholder shows, and survives recreation of the
                // screen; this text is kept apart from whatever the caller tracks.
                val (value, onValueChanged) = rememberSaveable {
                    mutableStateOf("")
                }

                // Each edit first updates the local state so the field shows the new text, then
                // passes the same string on; typing "12" stores "12" and calls
                // onValueChange("12").
                ZegoTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = value,
                    placeholder = "0",
                    label = stringResource(R.string.mta_vehicle_weight_input_description_label),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.b,
                        keyboardType = KeyboardType.d,
                        imeAction = ImeAction.h,
                    ),
                    keyboardActions = KeyboardActions(
                        // the last argument selects the action variant
                        onDone = ClearFocusAction(
                            focusManager,
                            keyboardController,
                            2
                        ),

                        ),
                    visualTransformation = remember { NumberInputVisualTransformation() },
                    onValueChange = {
                        onValueChanged(it)
                        onValueChange.invoke(it)
                    }
                )
            }

            // Sits outside the scrolling column, so it never scrolls away; only the constructor's
            // enabled flag gates it, not the field's text.
            ZegoButton(
                text = stringResource(R.string.mta_action_continue),
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Large,
                style = ButtonStyle.Primary,
                enabled = enabled,
                onClick = onContinue
            )
        }
    }
}
