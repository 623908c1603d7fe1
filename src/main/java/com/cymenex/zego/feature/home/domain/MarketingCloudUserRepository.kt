/*
 * Fetches the current user's info from the monolith service and returns it as an (id, contactId)
 * pair wrapped in Either. Failures come back as an ErrorEntity.
 */
package com.cymenex.zego.feature.home.domain

import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.MonolithService
import com.cymenex.zego.network.domain.error.toModelAndErrorsPair
import com.cymenex.zego.network.error.ApolloErrorParser
import com.cymenex.zego.network.error.toResponse
import javax.inject.Inject

class MarketingCloudUserRepository @Inject constructor(
    private val monolithService: MonolithService,
    val marketingCloudUserMapper: MarketingCloudUserMapper,
    private val errorParser: ApolloErrorParser,
    private val logger: Taqueria,
) {
    private val logTag = "MarketingCloudUserRepository"

    suspend fun getUser(): Either<Pair<String, String>, ErrorEntity> {
        return try {
            val userInfoResponse = monolithService.getUserInfo()
            // The toModel lambda passes its receiver to the mapper. toResponse then turns the
            // outcome into Either using the error parser.
            userInfoResponse.toModelAndErrorsPair(
                toModel = { marketingCloudUserMapper.map(this) }
            ).toResponse(errorParser = errorParser)
        } catch (e: Exception) {
            // Any exception from the call or the conversion is logged and returned as
            // ErrorEntity.Other, so callers get an Either.Error instead of an exception.
            logger.error(logTag, "Failed to get user info from the API", e)
            Either.Error(ErrorEntity.Other(e))
        }
    }
}
