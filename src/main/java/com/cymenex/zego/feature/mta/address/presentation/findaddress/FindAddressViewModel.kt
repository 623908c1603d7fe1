/*
 * Drives the find-address screen: handleAction maps each FindAddressAction to a state transition
 * from FindAddressStateHandler and emits the result. Address edits are validated synchronously,
 * while a postcode search first emits a loading state and then runs FindAddressUseCase in
 * viewModelScope, emitting either the error message or the address list. Analytics are logged once
 * at creation with the initial state.
 */
package com.cymenex.zego.feature.mta.address.presentation.findaddress

import androidx.lifecycle.viewModelScope
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.feature.mta.address.domain.usecase.FindAddressUseCase
import com.cymenex.zego.feature.mta.address.domain.usecase.ValidateAddressUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FindAddressViewModel @Inject constructor(
    analyticsHandler: FindAddressAnalyticsHandler,
    private val stateHandler: FindAddressStateHandler,
    private val findAddressUseCase: FindAddressUseCase,
    private val validateAddressUseCase: ValidateAddressUseCase,
) : BaseViewModel<FindAddressState, FindAddressAction, Unit>(analyticsHandler = analyticsHandler) {

    /**
     * Declared before the init block so it is already set when logOnInit reads state.value.
     */
    override val state: ViewModelStateFlow<FindAddressState> =
        initState(stateHandler.handleInitialsState())

    init {
        analyticsHandler.logOnInit(currentState = state.value)
    }

    override fun handleAction(viewAction: FindAddressAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            is FindAddressAction.OnAddressUpdated -> {
                handleAddressUpdated(viewAction.address)
            }
            FindAddressAction.FindAddressClicked -> handlePostcodeSearch()
            FindAddressAction.BottomSheetClosed -> handleBottomSheetDismiss()
        }
    }

    private fun handleBottomSheetDismiss() {
        emitState(
            stateHandler.handleCollapseBottomSheet(
                currentState = state.value
            )
        )
    }

    private fun handlePostcodeSearch() {
        emitState(
            newState = stateHandler.handleFindAddressLoading(
                currentState = state.value,
            )
        )

        viewModelScope.launch {
            // The postcode is read inside the coroutine from the state just marked loading, i.e.
            // the address last stored by handleAddressUpdated.
            when (val result = findAddressUseCase(postCode = state.value.address.postCode)) {
                is Either.Error -> { val errorMessage = result.error
                    // state.value is read again after the call returns, so address edits made
                    // during the search are kept in the copy.
                    emitState(
                        stateHandler.handlePostcodeSearchError(
                            currentState = state.value,
                            errorMessage = errorMessage
                        )
                    )
                }
                is Either.Success -> { val addressList = result.data
                    // Example: three matches open the sheet with those three; zero matches stop
                    // loading with the sheet closed and no error set.
                    emitState(
                        stateHandler.handleUpdatedAddressList(
                            currentState = state.value,
                            addressList = addressList
                        )
                    )
                }
            }
        }
    }

    /**
     * Both validations run on each address change, recomputing the two button flags.
     */
    private fun handleAddressUpdated(address: Address) {
        emitState(
            newState = stateHandler.handleAddressUpdated(
                currentState = state.value,
                address = address,
                addressValid = validateAddressUseCase.fullAddressIsValid(address),
                postCodeValid = validateAddressUseCase.postcodeIsValid(address.postCode)
            )
        )
    }
}
