/*
 * Converts the postcode lookup's AddressDto list into domain Address values one to one, keeping
 * order and size and copying the two lines, post town and postcode; an empty input gives an empty
 * list.
 */
package com.cymenex.zego.feature.mta.address.domain.mappers

import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.network.dto.AddressDto
import javax.inject.Inject

class MapAddressesByPostcodeToAddress @Inject constructor() {

    fun map(from: List<AddressDto>): List<Address> {
        return from.map { addressDto ->
            Address(
                line1 = addressDto.line_1,
                line2 = addressDto.line_2,
                postTown = addressDto.post_town,
                postCode = addressDto.postcode,
            )
        }
    }
}
