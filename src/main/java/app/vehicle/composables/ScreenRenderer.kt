/*
 * Uses kind to decide whether to draw a body type dropdown or a payments list, and gives either
 * one the same modifier, options list and selection callback.
 */
package app.vehicle.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.BodyTypeDropdown
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.VehicleBodyType
import com.cymenex.zego.feature.payments.presentation.ui.PaymentsList

class ScreenRenderer(
    private val modifier: Modifier,
    private val options: List<VehicleBodyType>,
    private val onSelected: (VehicleBodyType) -> Unit,
    // 0 renders the body type dropdown, any other value the payments list
    private val kind: Int
) {
    @Composable
    fun renderContent() {
        // Only kind = 0 draws the dropdown, so a value such as 2 renders the payments list.
        when (kind) {
            0 -> BodyTypeDropdown(modifier, options, onSelected)
            else -> PaymentsList(modifier, options, onSelected)
        }
    }
}
