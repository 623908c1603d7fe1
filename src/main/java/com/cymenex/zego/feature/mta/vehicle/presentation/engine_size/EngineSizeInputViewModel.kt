/*
 * Hilt view model holding the engine-size screen state. It starts from the handler's blank state
 * and logs the screen once on creation. For each OnEngineSizeUpdated action, it replaces the state
 * with the handler's tidied, validated result.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.engine_size

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputAction.OnEngineSizeUpdated
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EngineSizeInputViewModel @Inject constructor(
    engineSizeInputAnalyticsHandler: EngineSizeInputAnalyticsHandler,
    private val engineSizeInputStateHandler: EngineSizeInputStateHandler
) : BaseViewModel<EngineSizeInputState, EngineSizeInputAction, Unit>(
    analyticsHandler = engineSizeInputAnalyticsHandler
) {
    override val state: ViewModelStateFlow<EngineSizeInputState> = initState(
        initial = engineSizeInputStateHandler.handleInitialState()
    )

    /**
     * Kotlin runs initializers in declaration order, so this block runs after the state property
     * above is set. Moving it earlier would read state before it exists.
     */
    init {
        engineSizeInputAnalyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: EngineSizeInputAction) {
        // The base class's own handling of the action runs before the state update.
        super.handleAction(viewAction)

        when (viewAction) {
            is OnEngineSizeUpdated -> emitState(
                engineSizeInputStateHandler.handleUpdatedEngineSize(
                    currentState = state.value,
                    engineSize = viewAction.engineSize
                )
            )
        }
    }
}
