/*
 * Keeps the address chosen on the screen in Compose state, and at construction copies the product
 * type from saved state into the shared MtaMutableStore.
 */
package com.cymenex.zego.feature.mta.address.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import com.cymenex.zego.model.ProductType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MtaAddressActivityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    mtaMutableStore: MtaMutableStore,
) : ViewModel() {
    private val selectedProductType: ProductType =
        savedStateHandle.get<ProductType>("MTA_PRODUCT_TYPE_KEY") as ProductType
    /**
     * Stays null until updateAddress runs; composables reading address recompose when it changes.
     */
    private val addressState = mutableStateOf<Address?>(null)
    val address get() = addressState.value

    fun updateAddress(newAddress: Address) {
        setAddress(newAddress)
    }

    private fun setAddress(newAddress: Address) {
        addressState.value = newAddress
    }

    /**
     * Runs after the property initializers above, so selectedProductType is already set.
     */
    init {
        mtaMutableStore.productType = selectedProductType
    }
}
