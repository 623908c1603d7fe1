package app.vehicle.composables

import androidx.compose.runtime.MutableState
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.VehicleBodyType

/**
 * kind is fixed by which public constructor is used; the two differ only in parameter order.
 */
class VehicleInputActions private constructor(
    private val kind: Int,
    private val selectedState: MutableState<Any?>,
    private val viewModel: MtaVehicleActivityViewModel,
    private val onDone: () -> Unit
) {
    // Saves the selected body type
    constructor(
        selectedState: MutableState<Any?>,
        viewModel: MtaVehicleActivityViewModel,
        onDone: () -> Unit
    ) : this(0, selectedState, viewModel, onDone)

    // Saves the entered weight
    constructor(
        viewModel: MtaVehicleActivityViewModel,
        onDone: () -> Unit,
        selectedState: MutableState<Any?>
    ) : this(1, selectedState, viewModel, onDone)

    // handles updating vehicle body type or weight on the ViewModel
    fun invoke() {
        when (kind) {
            0 -> {
                // The nullable cast accepts null but throws if the state holds another type.
                val type = selectedState.value as VehicleBodyType?
                // nothing happens until a body type has been chosen
                if (type != null) {
                    viewModel.updateBodyType(type)
                    // onDone runs only after the update call returns.
                    onDone()
                }
            }
            // weight
            else -> {
                // Any Number is accepted and truncated by toInt, so 1500.7 becomes 1500. A null or
                // non-number state throws.
                val weight = (selectedState.value as Number).toInt()
                viewModel.updateWeight(weight)
                onDone()
            }
        }
    }
}
