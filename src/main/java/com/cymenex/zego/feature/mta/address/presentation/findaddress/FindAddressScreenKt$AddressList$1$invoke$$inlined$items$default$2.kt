/*
 * Turns a list index into a key by applying listAddress to the address at that index.
 */
package com.cymenex.zego.feature.mta.address.presentation.findaddress

import com.cymenex.zego.feature.mta.address.domain.model.Address

class AddressListKeySelector(
    private val listAddress: (Address) -> Any,
    private val list: List<Address>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = listAddress(list.get(index))
}
