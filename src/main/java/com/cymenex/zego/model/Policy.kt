package com.cymenex.zego.model

import com.cymenex.zego.bffschema.GetActivePoliciesQuery
import com.cymenex.zego.monolithschema.FixedTermPoliciesQuery
import com.cymenex.zego.monolithschema.GetUserPrimaryPolicyProductQuery
import com.cymenex.zego.monolithschema.type.ProductClassOfUse
import com.cymenex.zego.monolithschema.type.ProductSubjectType

/**
 * Checks run in order, so class of use wins: an SDP_TAXI van maps to PRIVATE_HIRE.
 */
fun GetUserPrimaryPolicyProductQuery.InsuranceProduct.toProductType(): ProductType = when {
    classOfUse == ProductClassOfUse.SDP_TAXI -> ProductType.PRIVATE_HIRE
    classOfUse == ProductClassOfUse.SDP_HNR -> ProductType.CAR_COMBO
    subjectType == ProductSubjectType.VAN -> ProductType.VAN_COMBO
    else -> ProductType.NOT_AVAILABLE
}

/**
 * Same rules as the primary-policy mapping above; keep both in step.
 */
fun FixedTermPoliciesQuery.InsuranceProduct.toProductType(): ProductType = when {
  classOfUse == ProductClassOfUse.SDP_TAXI -> ProductType.PRIVATE_HIRE
  classOfUse == ProductClassOfUse.SDP_HNR -> ProductType.CAR_COMBO
  subjectType == ProductSubjectType.VAN -> ProductType.VAN_COMBO
  else -> ProductType.NOT_AVAILABLE
}

/**
 * BFF products map by id through fromId, not by class of use or subject type.
 */
fun GetActivePoliciesQuery.InsuranceProduct.toProductType(): ProductType = ProductType.fromId(this.id)

fun com.cymenex.zego.bffschema.GetUserPrimaryPolicyProductQuery.InsuranceProduct.toProductType(): ProductType = ProductType.fromId(
  this.id
)
