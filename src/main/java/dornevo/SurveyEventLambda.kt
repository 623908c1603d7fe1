/*
 * Turns a UI callback value into a view-model action, choosing the action type by a fixed index.
 */
package dornevo

import com.cymenex.zego.feature.dornevo.presentation.ui.DorneVoFragment
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.OnQuestionSelected
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.SendFeedbackClick

internal class SurveyEventLambda(
    private val fragment: DorneVoFragment,
    private val switchIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Other indexes expect a Number, and toInt truncates, so 2.9 selects question 2.
        when (switchIndex) {
            0 -> {
                // A non-list value throws ClassCastException here, and the element types are never
                // checked.
                val list = value as List<*>
                @Suppress("UNCHECKED_CAST")
                fragment.viewModel.emitAction(SendFeedbackClick(list as List<Int?>))
            }
            else -> fragment.viewModel.emitAction(OnQuestionSelected((value as Number).toInt()))
        }
    }
}
