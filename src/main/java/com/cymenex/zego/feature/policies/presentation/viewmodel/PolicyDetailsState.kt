/*
 * Holds the immutable snapshot the view model publishes for the screen. The state handler sets
 * continuousCover to null when continuous cover is not enabled, and sets alertBanner to null when
 * no banner applies.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import com.cymenex.zego.model.ProductType

data class PolicyDetailsState(
    val policyDetails: PolicyDetails,
    val isEditAddressEnabled: Boolean,
    val isEditVehicleEnabled: Boolean,
    val continuousCover: ContinuousCoverState?,
    val alertBanner: PolicyDetailsAlertBanner?,
    val isLoading: Boolean,
    val showRenewNowButton: Boolean = false,
    val policyProductType : ProductType
)
