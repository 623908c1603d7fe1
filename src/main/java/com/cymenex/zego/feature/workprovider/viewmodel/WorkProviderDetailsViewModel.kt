/*
 * Turns user actions on the work provider screen into new states and one-off view events. Each
 * action is passed, with the current state, to the state handler, and the copy it returns is
 * emitted. Accept and info-open emit their event before the new state.
 */
package com.cymenex.zego.feature.workprovider.viewmodel

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WorkProviderDetailsViewModel @Inject constructor(
    private val stateHandler: WorkProviderStateHandler,
) : BaseViewModel<WorkProviderState, WorkProviderAction, WorkProviderEvent>() {

    /**
     * Built once, when the view model is created: box unchecked, not loading, empty agreement, no
     * sheet.
     */
    override val state: ViewModelStateFlow<WorkProviderState> = initState(
        initial = stateHandler.handleInitialState(),
    )

    override fun handleAction(viewAction: WorkProviderAction) {
        // The when has no else branch, so adding an action subclass without a branch here fails to
        // compile.
        when (viewAction) {
            is AgreementChanged ->
                emitState(stateHandler.onAgreementChanged(viewAction.hasAgreed, state.value))

            AgreementAccepted -> {
                emitViewEvent(AcceptAgreement)
                emitState(stateHandler.acceptAgreement(state.value))
            }

            AgreementInfoOpen -> {
                emitViewEvent(ShowAgreementInfo)
                emitState(stateHandler.openAgreementInfo(state.value))
            }

            CloseBottomSheet -> emitState(stateHandler.closeBottomSheet(state.value))
        }
    }
}
