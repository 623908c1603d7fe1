/*
 * Keyboard action that clears focus from the current field, then hides the soft keyboard; the
 * scope argument goes unused.
 */
package app.compose.ui2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Clears focus and hides the keyboard.
 */
internal class ClearFocusAction(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        // With a null controller, only focus is cleared.
        keyboardController?.hide()
    }
}
