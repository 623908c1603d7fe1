/*
 * Pairs a product type with a frequency and answers product-category questions by delegating each
 * check to ProductType.
 */
package com.cymenex.zego.model

import kotlinx.serialization.Serializable

@Serializable
data class PrimaryPolicyProductType(
    val productType: ProductType,
    val frequency: Frequency,
) {

    val isCarCombo: Boolean
        get() = productType.isCarCombo

    /**
     * Treats van combo, courier van and business van products all as vans.
     */
    val isVan: Boolean
        get() = productType.isVanCombo || productType.isCourierVan || productType.isBusinessVan

    val isBusinessVan: Boolean
        get() = productType.isBusinessVan

    val isPrivateHire: Boolean
        get() = productType.isPrivateHire
}
