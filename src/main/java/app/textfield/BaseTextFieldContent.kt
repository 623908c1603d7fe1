/*
 * Adapts two kinds of text field state to BaseTextField through two overloads: a TextFieldValue,
 * which carries text together with selection, and a plain String. The overloads differ only in the
 * types of value and onValueChange. Neither keeps any state of its own. Each passes every argument
 * straight through on each composition.
 */
package app.textfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.zego.design.compose.textfield.BaseTextField

/** Calls [BaseTextField] for a [TextFieldValue] with the given arguments. */
@Composable
fun BaseTextFieldContent(
    modifier: Modifier,
    value: TextFieldValue,
    placeholder: String,
    onValueChange: (TextFieldValue) -> Unit,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    enabled: Boolean,
    readOnly: Boolean,
    singleLine: Boolean,
    maxLines: Int,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    isError: Boolean,
    visualTransformation: VisualTransformation
) {
    // Arguments are positional, and their order differs from this function's parameter list:
    // isError comes right after enabled, and readOnly comes after keyboardActions. Any edit must
    // keep to BaseTextField's own parameter order.
    BaseTextField(
        modifier,
        value,
        placeholder,
        onValueChange,
        leadingIcon,
        trailingIcon,
        enabled,
        isError,
        singleLine,
        maxLines,
        keyboardOptions,
        keyboardActions,
        readOnly,
        visualTransformation
    )
}

/** Calls [BaseTextField] for a plain string with the given arguments. */
@Composable
fun BaseTextFieldContent(
    modifier: Modifier,
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    enabled: Boolean,
    readOnly: Boolean,
    singleLine: Boolean,
    maxLines: Int,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    isError: Boolean,
    visualTransformation: VisualTransformation,
) {
    // This uses the same positional order as the TextFieldValue overload. Kotlin picks the String
    // variant of BaseTextField from the types of value and onValueChange.
    BaseTextField(
        modifier,
        value,
        placeholder,
        onValueChange,
        leadingIcon,
        trailingIcon,
        enabled,
        isError,
        singleLine,
        maxLines,
        keyboardOptions,
        keyboardActions,
        readOnly,
        visualTransformation
    )
}
