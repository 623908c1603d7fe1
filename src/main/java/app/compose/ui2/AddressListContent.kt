/*
 * Adds one lazy-list row per address, each an AddressItem given that address and onAddressClick,
 * in list order; an empty list adds no rows.
 */
package app.compose.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.feature.mta.address.presentation.findaddress.AddressItem

internal fun LazyListScope.AddressListContent(
    addresses: List<Address>,
    onAddressClick: (Address) -> Unit,
) {
    items(addresses) { address ->
        AddressItem(address, onAddressClick)
    }
}
