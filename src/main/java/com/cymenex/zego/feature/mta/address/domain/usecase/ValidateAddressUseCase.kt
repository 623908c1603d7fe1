/*
 * Validates addresses: a postcode passes if it matches POSTCODE_VALID_REGEX, and a full address
 * also needs line1 and postTown non-empty.
 */
package com.cymenex.zego.feature.mta.address.domain.usecase

import com.cymenex.zego.feature.mta.address.domain.model.Address
import javax.inject.Inject

class ValidateAddressUseCase @Inject constructor() {

    fun fullAddressIsValid(address: Address): Boolean {
        return with(address) {
            // line2 is never checked, and whitespace-only lines count as non-empty.
            postcodeIsValid(postCode) && line1.isNotEmpty() && postTown.isNotEmpty()
        }
    }

    fun postcodeIsValid(postCode: String): Boolean {
        return POSTCODE_VALID_REGEX.toRegex().matches(postCode)
    }
}
