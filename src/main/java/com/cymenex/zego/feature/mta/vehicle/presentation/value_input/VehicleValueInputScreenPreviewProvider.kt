/*
 * Supplies two preview states: an empty, invalid one, and "1200" marked valid, matching what the
 * state handler would produce for that input.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.value_input

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cymenex.zego.coremodel.Currency

class VehicleValueInputScreenPreviewProvider : PreviewParameterProvider<ValueInputState> {
    override val values: Sequence<ValueInputState>
        get() = sequenceOf(
            ValueInputState(Currency.GBP, "", false, false),
            ValueInputState(Currency.GBP, "1200", true, false)
        )
}
