/*
 * Draws one row of the address list for an index. It looks up that address and shows it as a
 * full-width item that reports the address when tapped.
 */
package com.cymenex.zego.feature.mta.address.presentation.findaddress

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymenex.zego.feature.mta.address.domain.model.Address

class AddressListItemContent(private val addresses: List<Address>, private val onAddressClick: (Address) -> Unit) {
    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) { // index comes from LazyColumn index
        // The index must be below addresses.size; the caller's item count of addresses.size keeps
        // it in range.
        val address = addresses[index] // list from the addresses param
        AddressListItem(
            modifier = Modifier
                .clickable { onAddressClick(address) }
                .fillMaxWidth(),
            address = address
        )
    }
}
