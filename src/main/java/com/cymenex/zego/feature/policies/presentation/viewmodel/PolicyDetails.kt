/*
 * Holds the values for one policy's details, each text kept as a StringSpecification. Only
 * autoRenewEnabled is a plain Boolean, and address holds a list of specifications.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import com.cymenex.zego.coreui.component.StringSpecification

data class PolicyDetails(
    val policyType: StringSpecification,
    val coverLevel: StringSpecification,
    val policyNumber: StringSpecification,
    val startDate: StringSpecification,
    val endDate: StringSpecification,
    val duration: StringSpecification,
    val address: List<StringSpecification>,
    val vehicleRegistrationNum: StringSpecification,
    val vehicleModel: StringSpecification,
    val driverLicense: StringSpecification,
    val autoRenewEnabled: Boolean,
    val renewalDate: StringSpecification,
    val expiresInDays: StringSpecification
)
