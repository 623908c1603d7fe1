package app.textfield

import androidx.compose.ui.text.input.TextFieldValue

/** Wraps `onValueChange` to drop any input containing a newline when `sendOnEnter` is set. */
fun SendOnEnterFilter(
    sendOnEnter: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
): (TextFieldValue) -> Unit = { newValue ->
    if (!(sendOnEnter && newValue.text.contains("\n"))) {
        // One newline anywhere drops the whole change, not just the newline, so pasted multi-line
        // text is lost too.
        onValueChange(newValue)
    }
}

/** Wraps `onValueChange` to drop any input containing a newline when `sendOnEnter` is set. */
@JvmName("SendOnEnterFilterForString")
fun SendOnEnterFilter(
    sendOnEnter: Boolean,
    onValueChange: (String) -> Unit,
): (String) -> Unit = { newValue ->
    if (!(sendOnEnter && newValue.contains("\n"))) {
        // When sendOnEnter is false, every value is passed on, newlines included.
        onValueChange(newValue)
    }
}
