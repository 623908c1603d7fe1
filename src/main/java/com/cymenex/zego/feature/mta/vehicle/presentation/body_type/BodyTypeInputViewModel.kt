/*
 * Stateless Hilt view model for the body-type screen. Its state is just Unit, and constructing it
 * logs the screen-view analytics event once through its handler.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.body_type

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BodyTypeInputViewModel @Inject constructor(
    analyticsHandler: BodyTypeInputAnalyticsHandler,
) : BaseViewModel<Unit, Unit, Unit>(analyticsHandler) {

    override val state: ViewModelStateFlow<Unit> = initState(Unit)

    init {
        analyticsHandler.logOnInit(state.value)
    }
}
