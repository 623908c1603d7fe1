/*
 * Pure functions that derive each next FindAddressState from the current one; each returns a copy
 * and changes only the fields it names, so everything else, such as addressList after an address
 * edit, carries over. FindAddressViewModel calls one per action or search result.
 */
package com.cymenex.zego.feature.mta.address.presentation.findaddress

import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.mta.address.domain.model.Address
import javax.inject.Inject

class FindAddressStateHandler @Inject constructor() {

    fun handleInitialsState(): FindAddressState {
        return FindAddressState(
            addressList = emptyList(),
            findAddressBtnEnabled = false,
            continueBtnEnabled = false,
            address = Address(),
            errorMessage = null,
            bottomSheetExpanded = false,
            isLoading = false,
        )
    }

    fun handleUpdatedAddressList(
        currentState: FindAddressState,
        addressList: List<Address>
    ): FindAddressState {
        // The sheet opens only when results exist: an empty list stores no addresses, keeps the
        // sheet closed and ends loading; errorMessage is left as it was.
        return currentState.copy(
            addressList = addressList,
            bottomSheetExpanded = addressList.isNotEmpty(),
            isLoading = false
        )
    }

    fun handleCollapseBottomSheet(currentState: FindAddressState): FindAddressState {
        return currentState.copy(bottomSheetExpanded = false)
    }

    fun handleFindAddressLoading(currentState: FindAddressState): FindAddressState {
        return currentState.copy(isLoading = true)
    }

    fun handlePostcodeSearchError(
        currentState: FindAddressState,
        errorMessage: StringSpecification
    ): FindAddressState {
        return currentState.copy(errorMessage = errorMessage, isLoading = false)
    }

    fun handleAddressUpdated(
        currentState: FindAddressState,
        address: Address,
        addressValid: Boolean,
        postCodeValid: Boolean
    ): FindAddressState {
        // Any address edit clears the search error and closes the sheet; Find is enabled by
        // postcode validity alone, Continue by full-address validity.
        return currentState.copy(
            findAddressBtnEnabled = postCodeValid,
            continueBtnEnabled = addressValid,
            address = address,
            errorMessage = null,
            bottomSheetExpanded = false
        )
    }
}
