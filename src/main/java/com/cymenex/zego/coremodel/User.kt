/*
 * Serializable user profile: string fields default to empty (customer number to "N/A"), optional
 * fields default to null, and a branch is derived from two of them.
 */
package com.cymenex.zego.coremodel

import kotlinx.serialization.Serializable

@Serializable
data class User(
	var id: String = "",
	var localId: String = "",
	var email: String = "",
	var givenNames: String = "",
	var lastName: String = "",
	var fullName: String = "",
	var phoneNumber: String = "",
	var dateOfBirth: String = "",
	var customerNumber: String = "N/A",
	val branchCountry: String? = null,
	val branchEnquiryNumber: String? = null,
	val contactId: String? = null,
	val claimsHandlerEmail: String? = null,
	val claimsHandlerPhoneNumber: String? = null,
	val vehicles: List<InsuredVehicle>? = null
) {
	/**
	 * Gives a new BranchData on each access only when branchCountry and branchEnquiryNumber are
	 * both non-null. If either is null, it falls back to VoidBranch.
	 */
	val branch: Branch
		get() = branchCountry?.let { country ->
		branchEnquiryNumber?.let { enquiryNumber ->
			BranchData(country, enquiryNumber)
		} } ?: VoidBranch
}
