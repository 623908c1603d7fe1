/*
 * Converts nullable GetUserInfoQuery pieces into domain models and replaces missing data with
 * NoBranch, NoPolicy or null. The policy mapping also drives the van check.
 */
package com.cymenex.zego.feature.startup.data

import formatting.TextFormatter
import model.AssignedBranch
import model.BranchInfo
import model.EnabledProduct
import model.InsuranceProduct
import model.NoBranch
import model.NoPolicy
import model.PolicyInfo
import model.SdpTaxiGbPolicy
import model.SdpTaxiIePolicy
import model.TaxiPolicy
import model.UserInfo
import model.VanPolicy
import monolith.GetUserInfoQuery
import types.PolicyClass
import types.VehicleType

/**
 * Mapper with common functions to be used in projections of [GetUserInfoQuery]
 */
class GetUserInfoQueryMapper {

  /**
   * A null user gives null. A missing title becomes an empty string, and dob is passed through
   * TextFormatter.
   */
  fun map(user: GetUserInfoQuery.User?): UserInfo? = user?.run {
    UserInfo(
      id = id,
      firstName = first_name,
      lastName = last_name,
      email = email,
      title = title.orEmpty(),
      dateOfBirth = TextFormatter.format(dob),
      mobileNumber = mobile_number,
    )
  }

  /**
   * True only when the policy mapping returns VanPolicy, so a van-class policy whose vehicle type
   * is TAXI counts as a taxi, not a van.
   */
  fun isVan(countryCode: String?, fixedTermPolices: List<GetUserInfoQuery.FixedTermPolicy?>?): Boolean {
    return map(countryCode, fixedTermPolices) is VanPolicy
  }

  fun map(branch: GetUserInfoQuery.Branch?): BranchInfo {
    return branch?.run { AssignedBranch(latLng, approxAddress) } ?: NoBranch
  }

  fun map(insuranceProduct: GetUserInfoQuery.InsuranceProduct): InsuranceProduct {
    return InsuranceProduct(insuranceProduct.key, insuranceProduct.value)
  }

  fun map(enabledProducts: List<GetUserInfoQuery.EnabledProduct>): List<EnabledProduct> {
    return enabledProducts.map { EnabledProduct(it.type, map(it.status)) }
  }

  /**
   * Uses only the first entry whose in_effect is true, and skips null entries. Vehicle type is
   * checked before policy class. For example, an SDP_TAXI policy with country "FR" or null gives
   * NoPolicy.
   */
  fun map(countryCode: String?, fixedTermPolices: List<GetUserInfoQuery.FixedTermPolicy?>?): PolicyInfo = fixedTermPolices
    ?.firstOrNull { it?.in_effect == true }
    ?.let { heldPolicy ->
      when {
        heldPolicy.policy.vehicleType == VehicleType.TAXI -> TaxiPolicy(heldPolicy.policy.start)
        heldPolicy.policy.vehicleType == VehicleType.SDP_TAXI ->
          when (countryCode) {
            "GB" -> SdpTaxiGbPolicy(heldPolicy.policy.start)
            "IE" -> SdpTaxiIePolicy(heldPolicy.policy.start)
            else -> NoPolicy
          }
        heldPolicy.policy.policyClass == PolicyClass.VAN -> VanPolicy(heldPolicy.policy.start)
        else -> NoPolicy
      }
    }
    ?: NoPolicy
}
