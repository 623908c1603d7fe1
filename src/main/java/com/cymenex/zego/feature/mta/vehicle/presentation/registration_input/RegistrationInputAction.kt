/*
 * The user intents the registration screen sends: a lookup request tagged with a product type, or
 * newly edited registration text.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input

import com.cymenex.zego.model.ProductType

sealed interface RegistrationInputAction {
    data class FindVehicleClicked(val productType: ProductType) : RegistrationInputAction
    data class OnRegistrationUpdated(val registration: String) : RegistrationInputAction
}
