/*
 * Turns a list index into a content type by applying keySelector to the address at that index.
 */
package com.cymenex.zego.feature.mta.address.presentation.findaddress

import com.cymenex.zego.feature.mta.address.domain.model.Address

class AddressListContentTypeSelector(private val keySelector: (Address) -> Any?, private val list : List<Address>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = keySelector(list.get(index))
}
