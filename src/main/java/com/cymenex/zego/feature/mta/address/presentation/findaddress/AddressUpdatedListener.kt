/*
 * Used as an (Address) -> Unit callback, it emits OnAddressUpdated so the find-address state
 * revalidates the address and closes its sheet, then calls updateAddress on the activity view
 * model with the same address.
 */
package com.cymenex.zego.feature.mta.address.presentation.findaddress

import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel

internal class AddressUpdatedListener(
    private val viewModel: FindAddressViewModel,
    private val activityViewModel: MtaAddressActivityViewModel
) : (Address) -> Unit {
    override fun invoke(address: Address) {
        viewModel.emitAction(
            FindAddressAction.OnAddressUpdated(
                address
            )
        )
        activityViewModel.updateAddress(address)
    }
}
