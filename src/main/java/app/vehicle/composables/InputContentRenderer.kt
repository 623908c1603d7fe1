/*
 * Chooses between the body type input content and the weight input content based on kind, and
 * passes the same two callbacks, value-change handler and enabled flag to whichever one it
 * renders.
 */
package app.vehicle.composables

import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.BodyTypeInputContent
import com.cymenex.zego.feature.mta.vehicle.presentation.weight_input.WeightInputContent

class InputContentRenderer(
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    private val onValueChanged: (Int) -> Unit,
    private val enabled: Boolean,
    // 0 renders the body type input content, any other value the weight input content
    private val kind: Int,
) {
    @Composable
    fun renderContent() {
        // Only exactly 0 selects body type input, so kind = 1 and kind = -1 both render the weight
        // input.
        when (kind) {
            0 -> BodyTypeInputContent(onFirst, onSecond, onValueChanged, enabled)
            else -> WeightInputContent(onFirst, onSecond, onValueChanged, enabled)
        }
    }
}
