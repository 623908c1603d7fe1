/*
 * Enumerates insurance product types, each with a type string and an optional id, and maps an id
 * back to an entry.
 */
package com.cymenex.zego.model

import kotlinx.serialization.Serializable

@Serializable(with = ProductTypeSerializer::class)
enum class ProductType(
    val type: String,
    val id: String? = null,
) {
    PRIVATE_HIRE(type = "UK Private Hire", id = "94fd2e2f-a619-4f20-b0f9-9f93a96873d3"),
    CAR_COMBO(type = "UK Car Delivery Combo (SDP and HnR)", id = "98576d71-b435-47ce-a54a-d0c6d45f2238"),
    /**
     * Has no id, like NOT_AVAILABLE, so fromId reaches it only through a null id.
     */
    VAN_COMBO(type = "GB.VAN"),
    BUSINESS_VAN(type = "Business Van Insurance", id = "8120464f-630f-4dc2-96dc-1cb747eeedcf"),
    COURIER_VAN(type = "Courier Van Insurance", id = "4763e789-6fd5-4a7a-ac9c-004d280fae30"),
    NOT_AVAILABLE(type = "Not Available"),
    ;

    val isPrivateHire: Boolean
        get() = this == PRIVATE_HIRE

    val isCarCombo: Boolean
        get() = this == CAR_COMBO

    val isVanCombo: Boolean
        get() = this == VAN_COMBO

    val isCourierVan: Boolean
        get() = this == COURIER_VAN

    val isBusinessVan: Boolean
        get() = this == BUSINESS_VAN

    companion object {
        /**
         * Returns the first entry in declaration order whose id equals the argument, so
         * fromId(null) yields VAN_COMBO and an unmatched id yields NOT_AVAILABLE.
         */
        fun fromId(id: String?): ProductType = values().find {
            it.id == id
        } ?: NOT_AVAILABLE
    }
}
