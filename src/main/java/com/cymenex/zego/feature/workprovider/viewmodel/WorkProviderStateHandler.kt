/*
 * Builds each new screen state as a copy of the one passed in, with exactly one field changed. The
 * handler keeps no state of its own, so the view model owns the current value. Opening a sheet
 * replaces any sheet already set rather than stacking, and closing sets it back to null.
 */
package com.cymenex.zego.feature.workprovider.viewmodel

import javax.inject.Inject

class WorkProviderStateHandler @Inject constructor() {

    /**
     * No method below changes isAgreementButtonLoading or agreement after this.
     */
    fun handleInitialState(): WorkProviderState {
        return WorkProviderState(
            isAgreementBoxChecked = false,
            isAgreementButtonLoading = false,
            agreement = ""
        )
    }

    fun onAgreementChanged(
        isChecked: Boolean,
        currentState: WorkProviderState,
    ): WorkProviderState {
        return currentState.copy(isAgreementBoxChecked = isChecked)
    }

    fun acceptAgreement(currentState: WorkProviderState): WorkProviderState {
        // Each accept creates a new sheet instance with the default description.
        return currentState.copy(bottomSheet = AcceptAgreementBottomSheetState())
    }

    fun openAgreementInfo(currentState: WorkProviderState): WorkProviderState {
        return currentState.copy(bottomSheet = OpenAgreementBottomSheetState)
    }

    fun closeBottomSheet(currentState: WorkProviderState): WorkProviderState {
        return currentState.copy(bottomSheet = null)
    }
}
