/*
 * Builds screen states: a blank, invalid start, and a tidied, validated state for each edit.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.engine_size

import javax.inject.Inject

class EngineSizeInputStateHandler @Inject constructor() {
    fun handleInitialState(): EngineSizeInputState {
        return EngineSizeInputState(
            engineSize = "",
            isValidEngineSize = false
        )
    }

    fun handleUpdatedEngineSize(currentState: EngineSizeInputState, engineSize: String): EngineSizeInputState {
        // All whitespace is stripped before storing, so " 1 700 " is kept as "1700".
        val engineSizeTidied = engineSize.replace(Regex("\\s+"), "")
        return EngineSizeInputState(
            engineSize = engineSizeTidied,
            isValidEngineSize = engineSizeTidied.isNotEmpty() && (engineSizeTidied.toIntOrNull() ?: 0) >= 1
        )
    }
}
