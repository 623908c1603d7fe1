/*
 * Renders a sample FormGroup inside the theme's content padding, holding three identical label and
 * value rows built from TextFormItemContent.
 */
package ui.form.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zego.design.compose.form.FormGroup
import com.zego.design.compose.styling.ZegoTheme

object FormGroupPreviewContent {
    @Composable
    operator fun invoke() {
        Box(Modifier.padding(ZegoTheme.spacing.contentPadding)) {
            // Only title, enabled and items are passed, so every other FormGroup parameter takes
            // its default. The explicit composable type argument lets each lambda build a
            // TextFormItemContent and invoke it at once.
            FormGroup(
                title = "Form group",
                enabled = true,
                items = listOf<@Composable () -> Unit>({ TextFormItemContent(label = "Label", value = "Value")() },
                    { TextFormItemContent(label = "Label", value = "Value")() },
                    { TextFormItemContent(label = "Label", value = "Value")() })
            )
        }
    }
}
