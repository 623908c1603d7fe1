/*
 * PolicyDetailsEvent subtype that carries the policy id and product type for vehicle editing.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import com.cymenex.zego.model.ProductType

data class GoToEditVehicleFlow(val policyId: String, val productType: ProductType) : PolicyDetailsEvent()
