package app.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zego.design.compose.textfield.TextFieldPreviewBase

/**
 * Calls [TextFieldPreviewBase] with the given arguments.
 */
@Composable
fun TextFieldPreview(
    modifier: Modifier,
    text: String,
    hint: String,
    label: String,
    isError: Boolean,
    enabled: Boolean,
    readOnly: Boolean,
) = TextFieldPreviewBase(modifier, text, hint, label, isError, enabled, readOnly)
