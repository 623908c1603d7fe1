package ui.form.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.zego.design.compose.form.FormItemScaffold

/** Draws a [FormItemScaffold] again with the arguments it was first called with. */
class FormItemScaffoldContent(
    private val modifier: Modifier,
    private val weight: Dp,
    private val onAction: (() -> Unit)?,
    private val content: @Composable (() -> Unit),
) {
    @Composable
    operator fun invoke() {
        // Arguments go by position; keep this order matched to FormItemScaffold's parameters.
        FormItemScaffold(modifier, weight, onAction, content)
    }
}
