/*
 * Immutable UI state of the find-address screen; FindAddressStateHandler builds the copies that
 * FindAddressViewModel emits, and errorMessage is null while no search error is shown.
 */
package com.cymenex.zego.feature.mta.address.presentation.findaddress

import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.mta.address.domain.model.Address

data class FindAddressState(
    val addressList: List<Address>,
    val findAddressBtnEnabled: Boolean,
    val continueBtnEnabled: Boolean,
    val address: Address,
    val errorMessage: StringSpecification?,
    val bottomSheetExpanded: Boolean,
    val isLoading: Boolean,
)
