/*
 * Forwards text field arguments to ZegoTextField through two overloads, one taking a
 * TextFieldValue and one taking a plain String. Neither holds state or changes any value. The
 * overloads do not share a parameter order: the TextFieldValue version takes value second, while
 * the String version takes it after hint, label and helperText. Callers that pass arguments
 * positionally must follow the order of the overload they pick.
 */
package app.textfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.zego.design.compose.textfield.ZegoTextField

/**
 * Calls [ZegoTextField] for a [TextFieldValue] with the given arguments.
 */
@Composable
fun ZegoTextFieldFull(
    modifier: Modifier,
    value: TextFieldValue,
    hint: String,
    label: String,
    helperText: String,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
    onValueChange: (TextFieldValue) -> Unit,
    enabled: Boolean,
    readOnly: Boolean,
    singleLine: Boolean,
    maxLines: Int,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    isError: Boolean,
    visualTransformation: VisualTransformation,
) {
    // Arguments go to ZegoTextField in exactly this function's own parameter order. A change to
    // either signature must therefore be mirrored here.
    ZegoTextField(
        modifier,
        value,
        hint,
        label,
        helperText,
        leadingIcon,
        trailingIcon,
        supportingText,
        onValueChange,
        enabled,
        readOnly,
        singleLine,
        maxLines,
        keyboardOptions,
        keyboardActions,
        isError,
        visualTransformation,
    )
}

/**
 * Calls [ZegoTextField] for a plain string with the given arguments.
 */
@Composable
fun ZegoTextFieldFull(
    modifier: Modifier,
    hint: String,
    label: String,
    helperText: String,
    value: String,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    readOnly: Boolean,
    singleLine: Boolean,
    maxLines: Int,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    isError: Boolean,
    visualTransformation: VisualTransformation,
) {
    // Value is passed fifth, after helperText, matching this overload's parameters. The String and
    // String callback types select ZegoTextField's plain-string variant.
    ZegoTextField(
        modifier,
        hint,
        label,
        helperText,
        value,
        leadingIcon,
        trailingIcon,
        supportingText,
        onValueChange,
        enabled,
        readOnly,
        singleLine,
        maxLines,
        keyboardOptions,
        keyboardActions,
        isError,
        visualTransformation,
    )
}
