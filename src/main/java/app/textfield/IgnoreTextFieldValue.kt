package app.textfield

import androidx.compose.ui.text.input.TextFieldValue

/** Callback that ignores every [TextFieldValue] it receives. */
class IgnoreTextFieldValue : (TextFieldValue) -> Unit {

    companion object {
        /**
         * One shared instance is enough because the callback has no state.
         */
        val instance = IgnoreTextFieldValue()
    }

    /**
     * Every value is discarded, so a field wired to this never sees edits.
     */
    override fun invoke(value: TextFieldValue) {
        // Intentionally does nothing.
    }
}
