/*
 * Looks up addresses for a postcode by passing it straight to the repository and returning its
 * result, either an address list or a StringSpecification.
 */
package com.cymenex.zego.feature.mta.address.domain.usecase

import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.feature.mta.address.data.MTAAddressRepository
import com.cymenex.zego.feature.mta.address.domain.model.Address
import javax.inject.Inject

class FindAddressUseCase @Inject constructor(
    private val mtaRepository: MTAAddressRepository,
) {
    suspend operator fun invoke(postCode: String): Either<List<Address>, StringSpecification> {
        // The postcode is not checked here; callers can use ValidateAddressUseCase.postcodeIsValid
        // first.
        return mtaRepository.getAddressesByPostcode(postCode)
    }
}
