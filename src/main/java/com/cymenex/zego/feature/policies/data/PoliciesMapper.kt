/*
 * Converts nullable strings from the query schemas into model enums by exact, case-sensitive name
 * match, and wraps a fixed-term query's insurance product in the Policy model. The lookups are
 * independent; each scans the enum's constants in declaration order, and a null or unmatched
 * string always yields UNKNOWN.
 */
package com.cymenex.zego.feature.policies.data

import com.cymenex.zego.model.AddOnCoverageType
import com.cymenex.zego.model.ClaimHandler
import com.cymenex.zego.model.CoverLevel
import com.cymenex.zego.model.MotorClassOfUse
import com.cymenex.zego.model.Policy
import com.cymenex.zego.model.PolicyDocumentType
import com.cymenex.zego.model.VehicleType
import com.cymenex.zego.monolithschema.FixedTermPoliciesQuery

// Each lookup falls back to UNKNOWN when no enum constant carries the given name.
internal fun getClassOfUse(classOfUse: String?): MotorClassOfUse =
    MotorClassOfUse.values().firstOrNull { it.name == classOfUse } ?: MotorClassOfUse.UNKNOWN

internal fun getCoverLevel(coverLevel: String?): CoverLevel =
    CoverLevel.values().firstOrNull { it.name == coverLevel } ?: CoverLevel.UNKNOWN

internal fun getPolicyAddOnCoverageType(coverageType: String?): AddOnCoverageType =
    AddOnCoverageType.values().firstOrNull { it.name == coverageType } ?: AddOnCoverageType.UNKNOWN

internal fun getPolicyDocumentType(documentType: String?): PolicyDocumentType =
    PolicyDocumentType.values().firstOrNull { it.name == documentType } ?: PolicyDocumentType.UNKNOWN

internal fun getVehicleType(vehicleType: String?): VehicleType =
    VehicleType.values().firstOrNull { it.name == vehicleType } ?: VehicleType.UNKNOWN

/**
 * Only the query's id and name carry over; the claim handler is a ClaimHandler built with no
 * arguments rather than anything taken from the query.
 */
internal fun FixedTermPoliciesQuery.InsuranceProduct.toInsuranceProduct(): Policy.InsuranceProduct =
    Policy.InsuranceProduct(id, name, ClaimHandler())
