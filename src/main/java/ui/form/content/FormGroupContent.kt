/*
 * Keeps the seven arguments of a FormGroup call and passes them through unchanged each time the
 * instance is invoked during composition.
 */
package ui.form.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.zego.design.compose.form.FormGroup

/** Draws a [FormGroup] again with the arguments it was first called with. */
class FormGroupContent(
    private val modifier: Modifier,
    private val title: String,
    private val spacing: Dp,
    private val enabled: Boolean,
    private val onAction: () -> Unit,
    private val content: @Composable () -> Unit,
    private val items: List<@Composable () -> Unit>
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so this order must stay in step with FormGroup's
        // parameter order.
        FormGroup(modifier, title, spacing, enabled, onAction, content, items)
    }
}
