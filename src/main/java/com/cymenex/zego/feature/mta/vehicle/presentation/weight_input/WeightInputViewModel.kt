/*
 * Holds no screen state (Unit) and exists to send the weight screen's analytics event once, when
 * the view model is created.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.weight_input

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WeightInputViewModel @Inject constructor(
    analyticsHandler: WeightInputAnalyticsHandler
) : BaseViewModel<Unit, Unit, Unit>() {

    override val state: ViewModelStateFlow<Unit> = initState(Unit)

    init {
        analyticsHandler.logOnInit(state.value)
    }
}
