package com.cymenex.zego.feature.mta.address.presentation.findaddress

// Gives every list item the same (null) content type.
object AddressListNullKey : Function1<Any?, Nothing?> {
    /**
     * Returns null for every item, so all rows share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
