/*
 * Drives the survey bottom sheet. The initial state is built once from the cached mibeLor, and
 * every action goes to the base handler first. Sending feedback then marks the state as sent, and
 * the ok-thanks action asks the bottom sheet channel to dismiss the dialog.
 */
package com.cymenex.zego.feature.dornevo.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.feature.dornevo.presentation.NpsMibeLorUseCase
import com.cymenex.zego.feature.dornevo.presentation.analytics.DorneVoAnalyticsHandler
import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel
import com.cymenex.zego.ui.bottomsheet.events.DismissDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DorneVoViewModel @Inject constructor(
    dorneVoAnalyticsHandler: DorneVoAnalyticsHandler,
    private val stateHandler: DorneVoStateHandler,
    private val bottomSheetEventsChannel: BottomSheetEventsChannel,
    mibeLorUseCase: NpsMibeLorUseCase,
) : BaseViewModel<NpsState, NpsAction, Unit>(dorneVoAnalyticsHandler) {

    override val state: ViewModelStateFlow<NpsState> =
        initState(stateHandler.handleInitialState(mibeLorUseCase.getCachedMibeLor()))

    override fun handleAction(viewAction: NpsAction) {
        // Called before the when, so the base class receives every action, including the ones this
        // class ignores.
        super.handleAction(viewAction)
        when (viewAction) {
            is SendFeedbackClick -> {
                // The submitted answers are not stored here; only the sent flag changes.
                emitState(
                    stateHandler.handleAnswersSent(state.value),
                )
            }

            is OkThanksClick -> {
                bottomSheetEventsChannel.emitEvent(
                    DismissDialog("NPS_SURVEY_FRAGMENT_ID"),
                    viewModelScope,
                )
            }

            else -> {
                // Do nothing
            }
        }
    }
}
