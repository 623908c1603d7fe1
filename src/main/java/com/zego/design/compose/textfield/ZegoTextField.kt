package com.zego.design.compose.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.dynamicColorOf
import com.zego.design.compose.util.modifyIf
import com.zego.design.compose.util.ZegoPreview

/**
 * Text fields let users enter text into a UI.
 * They typically appear in forms and dialogs.
 *
 * A Text Field has two primary states.
 * 1. Enabled: A text field in the enabled state accepts user inputs when clicked or focused.
 * Enabled text fields have text-entry indicators to indicate their state; selectable text
 * fields don't have text-entry indicators.
 * 2. Disabled: In the disabled (inactive) state, a text field doesn't respond to user input.
 * It doesn't receive focus when clicked, can be selected, or can't be copied.
 *
 * @param modifier the [Modifier] to be applied to this text field
 * @param text the input text to be shown in the text field
 * @param label the optional label to be displayed above the text field
 * @param hint the placeholder text to be displayed inside the text field
 * @param supportingText the text to be displayed below the text field
 * @param supportingContent composable to be displayed below the text field
 * @param leadingIcon the leading icon of the text field
 * @param trailingIcon the end icon of the text field
 * @param onValueChange the callback that is triggered when the input service updates the text. An
 * updated text comes as a parameter of the callback
 * @param enabled controls the enabled state of the text field. When `false`, the text field will be
 * neither editable nor focusable, the input of the text field will not be selectable
 * @param isError indicates if the text field's current value is in error
 * @param singleLine when set to true, this text field becomes a single horizontally scrolling text field
 * @param maxLines the maximum height in terms of maximum number of visible lines
 * @param keyboardOptions software keyboard options that contains configuration such as [KeyboardType]
 * and [ImeAction]
 * @param keyboardActions when the input service emits an IME action, the corresponding callback is
 * called. Note that this IME action may be different from what you specified in [KeyboardOptions.imeAction]
 * @param readOnly controls the editable state of the text field.
 * When `true`, the text field will not be editable, but the input of the text field will be selectable.
 * @param visualTransformation transforms the visual representation of the input value.
 */
@Composable
fun ZegoTextField(
    modifier: Modifier = Modifier,
    text: String = "",
    label: String = "",
    hint: String = "",
    supportingText: String = "",
    supportingContent: @Composable () -> Unit = { LabelTextField(text = supportingText) },
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    enabled: Boolean = true,
    isError: Boolean = false,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    readOnly: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // Lays out the optional label above the field and the supporting content below it. Spacing is
    // added only next to parts that are present.
    TextFieldScaffold(
        label = label,
        supportingText = supportingText,
        supportingContent = supportingContent
    ) {

        // The hint becomes the placeholder inside the outlined field. The label is drawn above it
        // by the scaffold, so OutlinedTextField never receives a floating label.
        BaseTextField(
            modifier = modifier,
            text = text,
            onValueChange = onValueChange,
            label = hint,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            enabled = enabled,
            isError = isError,
            singleLine = singleLine,
            maxLines = maxLines,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            readOnly = readOnly,
            visualTransformation = visualTransformation
        )
    }
}

/**
 * Overload for callers that need to control selection and composition, not just the text. It keeps
 * the same newline stripping in single-line mode.
 */
@Composable
fun ZegoTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    label: String = "",
    hint: String = "",
    supportingText: String = "",
    supportingContent: @Composable () -> Unit = { LabelTextField(text = supportingText) },
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onValueChange: (TextFieldValue) -> Unit = {},
    enabled: Boolean = true,
    isError: Boolean = false,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    readOnly: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // Same layout as the String overload. Only the value type and callback type differ.
    TextFieldScaffold(
        label = label,
        supportingText = supportingText,
        supportingContent = supportingContent
    ) {

        // The hint becomes the placeholder inside the field. The label is drawn above it by the
        // scaffold rather than passed to OutlinedTextField.
        BaseTextField(
            modifier = modifier,
            value = value,
            onValueChange = onValueChange,
            label = hint,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            enabled = enabled,
            isError = isError,
            singleLine = singleLine,
            maxLines = maxLines,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            readOnly = readOnly,
            visualTransformation = visualTransformation
        )
    }
}

/**
 * Shared String-based field. Label here is the placeholder text, not the caption above the field.
 */
@Composable
fun BaseTextField(
    modifier: Modifier = Modifier,
    text: String = "",
    label: String = "",
    onValueChange: (String) -> Unit = {},
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    readOnly: Boolean,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {

    // Focus state is saveable, so it is restored after the host is recreated. It is rewritten on
    // every focus event.
    var isFocused by rememberSaveable { mutableStateOf(false) }

    // The wrapper below is rebuilt only when singleLine or the callback changes. In single-line
    // mode, every "\n" is removed before the caller sees the text, so a pasted "ab\ncd" arrives as
    // "abcd". The caller's modifier comes first, and a 48dp minimum height is applied only if it
    // leaves the height open.
    OutlinedTextField(
        value = text,
        onValueChange = remember(singleLine, onValueChange) {
            { newText: String ->
                onValueChange(if (singleLine) newText.replace("\n", "") else newText)
            }
        },
        modifier = modifier
            .defaultMinSize(minHeight = 48.dp)
            .onFocusChanged {
                isFocused = it.isFocused
            }
            .modifyIf(isFocused) { this },
        enabled = enabled,
        readOnly = readOnly,
        colors = textFieldColors(isError = isError, enabled = enabled),
        textStyle = ZegoTheme.typography.body,
        placeholder = { TextFieldPlaceholder(text = label) },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines
    )
}

/**
 * Shared TextFieldValue-based field. Label here is the placeholder text, not the caption above the
 * field.
 */
@Composable
fun BaseTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    label: String = "",
    onValueChange: (TextFieldValue) -> Unit = {},
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    readOnly: Boolean,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {

    // Focus state is saveable, so it is restored after the host is recreated. It is rewritten on
    // every focus event.
    var isFocused by rememberSaveable { mutableStateOf(false) }

    // In single-line mode, newlines are removed and the selection and composition reported by the
    // input service are shifted to match the shortened text. The wrapper is rebuilt
    // only when singleLine or the callback changes.
    OutlinedTextField(
        value = value,
        onValueChange = remember(singleLine, onValueChange) {
            { newValue: TextFieldValue ->
                onValueChange(
                    if (singleLine) newValue.withoutNewlines() else newValue
                )
            }
        },
        modifier = modifier
            .defaultMinSize(minHeight = 48.dp)
            .onFocusChanged {
                isFocused = it.isFocused
            }
            .modifyIf(isFocused) { this },
        enabled = enabled,
        readOnly = readOnly,
        colors = textFieldColors(isError = isError, enabled = enabled),
        textStyle = ZegoTheme.typography.body,
        placeholder = { TextFieldPlaceholder(text = label) },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines
    )
}

private fun TextFieldValue.withoutNewlines(): TextFieldValue {
    fun map(offset: Int) = offset - text.take(offset).count { it == '\n' }
    return copy(
        text = text.replace("\n", ""),
        selection = TextRange(map(selection.start), map(selection.end)),
        composition = composition?.let { TextRange(map(it.start), map(it.end)) }
    )
}

/**
 * Used for the caption above the field and as the default supporting content below it, so both
 * share one style.
 */
@Composable
private fun LabelTextField(text: String) {
    ZegoText(
        text = text,
        style = ZegoTheme.typography.subtitle2,
    )
}

@Composable
private fun TextFieldScaffold(
    label: String,
    supportingText: String,
    supportingContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // Blank means empty or whitespace only. When both strings are blank, the field is emitted
    // without a wrapping Column, so the caller's modifier sizes the field itself.
    if (label.isBlank() && supportingText.isBlank()) {
        content.invoke()
    } else {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            if (label.isNotBlank()) {
                LabelTextField(text = label)
                Spacer(modifier = Modifier.height(ZegoTheme.spacing.small))
            }
            content.invoke()
            // A custom supportingContent is shown only when supportingText is not blank. Passing
            // content with an empty supportingText hides it.
            if (supportingText.isNotBlank()) {
                Spacer(modifier = Modifier.height(ZegoTheme.spacing.small))
                supportingContent.invoke()
            }
        }
    }
}

/**
 * In the background, disabled takes precedence over error, so a disabled field in error still
 * shows the disabled background. Error text and error borders use their own colours regardless of
 * focus.
 */
@Composable
private fun textFieldColors(isError: Boolean, enabled: Boolean) = TextFieldDefaults.outlinedTextFieldColors(
    textColor = if (isError) ZegoTheme.colors.textPrimary else ZegoTheme.colors.inputText,
    disabledTextColor = dynamicColorOf(
        lightColor = ZegoTheme.colors.textDisabled,
        darkColor = ZegoTheme.colors.textDisabled
    ),
    backgroundColor = when {
        // Disabled is checked before isError, so disabled wins.
        !enabled -> dynamicColorOf(
            lightColor = ZegoTheme.colors.backgroundDisabled,
            darkColor = ZegoTheme.colors.backgroundDisabled
        )
        isError -> ZegoTheme.colors.negativeLight
        else -> ZegoTheme.colors.surface
    },
    focusedBorderColor = when {
        // A focused field in error keeps the error border instead of the normal focus colour.
        isError -> ZegoTheme.colors.error
        else -> ZegoTheme.colors.borderStrong
    },
    unfocusedBorderColor = ZegoTheme.colors.border,
    disabledBorderColor = dynamicColorOf(
        lightColor = ZegoTheme.colors.backgroundDisabled,
        darkColor = ZegoTheme.colors.backgroundDisabled
    ),
    errorBorderColor = ZegoTheme.colors.error,
)

/**
 * Previews never set a hint, so the placeholder is empty in all of them.
 */
@Composable
private fun TextFieldPreviewBase(
    modifier: Modifier = Modifier,
    label: String = "",
    text: String = "",
    supportingText: String = "",
    isError: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false
) {
    ZegoPreview {
        ZegoTextField(
            modifier = modifier,
            text = text,
            label = label,
            supportingText = supportingText,
            enabled = enabled,
            isError = isError,
            readOnly = readOnly
        )
    }
}

/**
 * The placeholder uses the same typography as the input text, so hint and value occupy the same
 * line height.
 */
@Composable
private fun TextFieldPlaceholder(text: String) {
    ZegoText(
        text = text,
        style = ZegoTheme.typography.body,
        color = ZegoTheme.colors.inputPlaceholder
    )
}

//region Preview

@Preview
@Composable
private fun TextFieldPreview() {
    TextFieldPreviewBase(
        label = "Filled text field",
        text = "Lorem ipsum dolor sit amet"
    )
}

@Preview
@Composable
private fun TextFieldPlaceholderPreview() {
    TextFieldPreviewBase(
        label = "Text field with placeholder"
    )
}

@Preview
@Composable
private fun TextFieldErrorPreview() {
    // The only preview with supporting text, which shows the spacer and the default supporting
    // content.
    TextFieldPreviewBase(
        label = "Error text field",
        text = "Lorem ipsum dolor sit amet",
        supportingText = "There was an error, please try again later.",
        isError = true
    )
}

@Preview
@Composable
private fun TextFieldDisabledPreview() {
    TextFieldPreviewBase(
        label = "Disabled text field",
        text = "Lorem ipsum dolor sit amet",
        enabled = false
    )
}

@Preview
@Composable
private fun TextFieldReadOnlyPreview() {
    // With no label and no supporting text, this preview renders the bare field without the
    // Column.
    TextFieldPreviewBase(readOnly = true)
}

//endregion
