/*
 * Wraps a ValueInputState and an integer kind as a composable lambda, so it can be passed wherever
 * a @Composable () -> Unit slot is expected. Both branches read from the same state, and nothing
 * is remembered between recompositions.
 */
package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputContent
import com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputState

import app.calverel.PreviewFixtures

class ValueInputContentLambda(
    private val state: ValueInputState,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // kind 0 renders the preview content; any other kind renders the currency symbol
        when (kind) {
            0 -> {
                // The keyboard controller and focus manager are read from composition locals at
                // this point in the tree and passed on to ValueInputContent. The keyboard
                // controller may be null where no software keyboard is available.
                val keyboardController = LocalSoftwareKeyboardController.current
                val focusManager = LocalFocusManager.current
                ValueInputContent(
                    state,
                    PreviewFixtures.valueInputPreviewHandler,
                    PreviewFixtures.valueInputPreviewAction,
                    UiActionLambda.noOpStringHandlerA,
                    keyboardController,
                    focusManager,
                )
            }
            else -> {
                ZegoText(
                    state.currency.symbol,
                    style = ZegoTheme.typography.inputText,
                    color =
                        when {
                            // While the value is empty the symbol is drawn in the placeholder
                            // colour. Once anything is entered, it switches to the normal
                            // input-text colour.
                            state.value.isEmpty() -> ZegoTheme.colors.inputPlaceholder
                            else -> ZegoTheme.colors.inputText
                        },
                )
            }
        }
    }
}
