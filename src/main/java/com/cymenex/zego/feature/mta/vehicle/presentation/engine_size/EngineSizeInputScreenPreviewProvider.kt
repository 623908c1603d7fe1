/*
 * Supplies the two sample states shown in previews: an empty field marked invalid and a 1700 entry
 * marked valid, matching what the state handler produces for those inputs.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.engine_size

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.sequenceOf

class EngineSizeInputScreenPreviewProvider : PreviewParameterProvider<EngineSizeInputState> {
    override val values = sequenceOf(
        EngineSizeInputState(
            engineSize = "",
            isValidEngineSize = false
        ),
        EngineSizeInputState(
            engineSize = "1700",
            isValidEngineSize = true
        )
    )
}
