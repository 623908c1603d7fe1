/*
 * Holds no screen state, actions or events, all typed as Unit, and only passes the analytics
 * handler to BaseViewModel and logs an init event.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.feature.onboarding.analytics.GetStartedAnalyticsHandler

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class GetStartedViewModel @Inject constructor(
    analyticsHandler: GetStartedAnalyticsHandler,
) : BaseViewModel<Unit, Unit, Unit>(analyticsHandler) {

    override val state: ViewModelStateFlow<Unit> = initState(Unit)

    init {
        state.value
        // Runs once per instance, after the state initialiser above.
        analyticsHandler.logOnInit(Unit)
    }
}
