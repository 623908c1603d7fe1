package app.textfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.zego.design.compose.textfield.BaseTextField

/**
 * Content of a text field holding a plain string: renders [BaseTextField] with the given arguments.
 */
fun ZegoTextFieldPreview(
    modifier: Modifier,
    text: String,
    hint: String,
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
): @Composable () -> Unit = {
    BaseTextField(
        modifier,
        text,
        hint,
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
        visualTransformation,
    )
}

/**
 * Content of a text field holding a [TextFieldValue]: renders [BaseTextField] with the given arguments.
 */
fun ZegoTextFieldPreview(
    modifier: Modifier,
    text: TextFieldValue,
    hint: String,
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
    visualTransformation: VisualTransformation,
): @Composable () -> Unit = {
    BaseTextField(
        modifier,
        text,
        hint,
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
        visualTransformation,
    )
}
