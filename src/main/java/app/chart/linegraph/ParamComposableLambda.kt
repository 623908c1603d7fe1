/*
 * Picks one composable for a stored text by branching on an integer case id at render time.
 * Nothing here changes after construction, so a given instance always renders the same way.
 */
package app.chart.linegraph

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zego.design.compose.charts.YAxisLabel
import com.zego.design.compose.textfield.LabelTextField
import com.zego.design.compose.textfield.TextFieldError
import com.zego.design.compose.textfield.TextFieldPlaceholder
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.ValidationErrorView
import com.cymenex.zego.feature.onboarding.presentation.ui.permissionItem
import com.cymenex.zego.feature.trackinginfo.abc.ui.HowToImprove
import com.cymenex.zego.feature.trackinginfo.abc.ui.numberedText

/**
 * Composable content that renders [text] with the composable selected by [caseId].
 * Error texts are only shown when [text] is not blank.
 */
internal class ParamComposableLambda(private val text: String, private val caseId: Int) {
    @Composable
    fun render() {
        // The when has no bounds check. Negative ids and any id above 10 take the else branch.
        when (caseId) {
            0 -> YAxisLabel(text)
            1 -> TextFieldPlaceholder(text)
            2 -> TextFieldPlaceholder(text)
            3 -> LabelTextField(text)
            4 -> TextFieldPlaceholder(text)
            // For ids 5 and 6 a blank or empty text produces no composable at all, not an empty
            // error.
            5 -> if (text.isNotBlank()) TextFieldError(text)
            6 -> if (text.isNotBlank()) TextFieldError(text)
            7 -> Text(text)
            8 -> ValidationErrorView(text)
            9 -> permissionItem(text)
            // Every id from 0 to 10 has its own branch, though several of them share a target.
            10 -> HowToImprove(text)
            else -> numberedText(text)
        }
    }
}
