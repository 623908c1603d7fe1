/*
 * Fetches addresses for a postcode from IdealPostcodeApi, maps the response's result through
 * MapAddressesByPostcodeToAddress, and wraps the outcome in Either: an Address list on success, or
 * a string resource the caller can show on failure.
 */
package com.cymenex.zego.feature.mta.address.data

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.feature.mta.address.domain.mappers.MapAddressesByPostcodeToAddress
import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.IdealPostcodeApi
import javax.inject.Inject

class MTAAddressRepository @Inject constructor(
    private val api: IdealPostcodeApi,
    private val mapper: MapAddressesByPostcodeToAddress,
    private val logger: Taqueria,
) {

    private val logTag = "MTAAddressRepository"

    suspend fun getAddressesByPostcode(
        postCode: String,
    ): Either<List<Address>, StringSpecification> {
        return try {
            val response = api.getAddressesByPostcode(postCode)
            val responseBody = response.body()
            // A non-successful status or a null body both yield the not-found message.
            return if (response.isSuccessful && responseBody != null) {
                Either.Success(mapper.map(responseBody.result))
            } else {
                Either.Error(StringSpecification.Resource(R.string.mta_postcode_not_found_error))
            }
        } catch (throwable: Exception) {
            logger.error(logTag, "Failed to get addresses by postcode", throwable)
            Either.Error(StringSpecification.Resource(R.string.mta_ideal_postcode_generic_error))
        }
    }
}
