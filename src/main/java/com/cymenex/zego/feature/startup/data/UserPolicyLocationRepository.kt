/*
 * Gets the user's policy location by querying the backend service, mapping the response, and
 * caching the result in the user data store. If the query fails, it falls back to that cached
 * value. getUserPolicyLocation is the public entry point: it calls the private fetch, which either
 * returns a mapped success or throws, and its catch path reads the first value from the stored
 * flow. The data store is the only state shared between a successful fetch and later fallbacks.
 */
package com.cymenex.zego.feature.startup.data

import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.domain.ErrorFetchingPolicyAndLocation
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.BffService
import com.cymenex.zego.network.error.ApolloErrorParser
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class UserPolicyLocationRepository @Inject constructor(
    private val bffService: BffService,
    private val userPolicyLocationMapper: UserPolicyLocationMapper,
    private val logger: Taqueria,
    private val dataStore: UserDataStore,
) {
    private val TAG = "UserPolicyLocationRepository"

    /**
     * Errors in the response are logged but do not stop mapping while data is present; only a null
     * data field throws, and the thrown exception carries the response errors.
     */
    @Throws(ApolloErrorParser.ApolloDataException::class)
    private suspend fun fetchPolicyLocationFromApi(): Either<PolicyLocationModel, ErrorEntity> {
        logger.trace(TAG, "policy location from API")
        val response = bffService.getUserPolicyTypeAndLocation()
        response.errors.orEmpty().forEach {
            logger.error(TAG, it.message, ErrorFetchingPolicyAndLocation(it.message))
        }
        val data = response.data ?: throw ApolloErrorParser.ApolloDataException(
            "Didn't receive data",
            response.errors
        )
        val result = userPolicyLocationMapper(data)
        // The result is stored before returning, so a later failed call can still serve this
        // value.
        dataStore.updatePolicyLocation(result)
        return Either.Success(result)
    }

    suspend fun getUserPolicyLocation(): Either<PolicyLocationModel, ErrorEntity> {
        logger.trace(TAG, "Fetching policy location")
        return try {
            fetchPolicyLocationFromApi()
                .also {
                    if (it is Either.Success) {
                        logger.trace(TAG, "policy location from api")
                        // The return leaves the whole function from inside the inline lambda.
                        return it
                    }
                }
                .also {
                    // Fall back to the last stored value when the API returned an error
                    dataStore.policyLocationFlow().first()?.let { policyLocation ->
                        logger.trace(TAG, "policy location from datastore")
                        return Either.Success(policyLocation)
                    }
                }
        } catch (th: Exception) {
            logger.error(TAG, "Could not get UserPolicyLocation", th)
            // Any exception ends here, including the missing-data one above: a stored value yields
            // Success, and otherwise the exception is wrapped as ErrorEntity.Other.
            dataStore.policyLocationFlow().first()
                ?.let { Either.Success<PolicyLocationModel, ErrorEntity>(it) }
                ?: Either.Error(ErrorEntity.Other(th))
        }
    }
}
