/*
 * Holds the display-ready data for one policy: text values as StringSpecification, a renewal
 * banner flag, days until expiry, progress and product type.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.model.ProductType

data class PolicySummary(
    val id: String,
    val title: StringSpecification,
    val startDate: StringSpecification,
    val endDate: StringSpecification,
    val showRenewalBanner: Boolean,
    val vehicleRegistrationNum: StringSpecification,
    val progress: PolicyProgress,
    val expiresInDays: Int,
    val productType: ProductType
)
