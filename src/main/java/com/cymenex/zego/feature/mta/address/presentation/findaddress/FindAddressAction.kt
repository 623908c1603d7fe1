/*
 * User intents handled by FindAddressViewModel.handleAction: an address change, a postcode search
 * request, and closing the bottom sheet.
 */
package com.cymenex.zego.feature.mta.address.presentation.findaddress

import com.cymenex.zego.feature.mta.address.domain.model.Address

sealed class FindAddressAction {
    data class OnAddressUpdated(val address: Address) : FindAddressAction()
    object FindAddressClicked : FindAddressAction()
    object BottomSheetClosed : FindAddressAction()
}
