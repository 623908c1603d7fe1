/*
 * Draws preview settings when invoked as a composable. The untyped content and callbacks are cast
 * to the types the chosen widget needs, so their runtime types must match kind.
 */
package app.survey2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zego.design.compose.survey.ScoreQuestion
import com.zego.design.compose.survey.SurveyScoreQuestion
import com.zego.design.compose.textfield.ZegoTextField

// kind 0 shows a score question, any other kind a text field preview
class PreviewContent(private val kind: Int, private val label: String, private val enabled: Boolean, private val readOnly: Boolean, private val required: Boolean, private val content: Any, private val firstCallback: Any, private val secondCallback: Any) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // For kind 0, content must be a ScoreQuestion and both callbacks (Int) -> Unit. Otherwise
        // content must be a Modifier, firstCallback is the field's String text and secondCallback
        // its (String) -> Unit change handler.
        if (kind == 0) SurveyScoreQuestion(content as ScoreQuestion, label, enabled, readOnly, required, firstCallback as (Int) -> Unit, secondCallback as (Int) -> Unit)
        else ZegoTextField(modifier = (content as Modifier).fillMaxWidth(), label = label, text = firstCallback as String, placeholder = "Enter your text", onValueChange = secondCallback as (String) -> Unit, enabled = enabled, readOnly = readOnly, isRequired = required)
    }
}
