/*
 * Gets the user's policy type through the same backend query used for location, maps it with the
 * type mapper, caches it in the user data store, and falls back to the cached type on failure.
 * getUserPolicyType drives the private fetch. A successful fetch returns at once, and on an
 * exception the first stored value is used if there is one.
 */
package com.cymenex.zego.feature.startup.data

import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.BffService
import com.cymenex.zego.network.error.ApolloErrorParser
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class UserPolicyTypeRepository @Inject constructor(
    private val bffService: BffService,
    private val userPolicyTypeMapper: UserPolicyTypeMapper,
    private val logger: Taqueria,
    private val dataStore: UserDataStore,
) {
    private val TAG = "UserPolicyTypeRepository"

    private suspend fun fetchPolicyTypeFromApi(): Either<PolicyTypeModel, ErrorEntity> {
        logger.trace(TAG, "policy type from API")
        val response = bffService.getUserPolicyTypeAndLocation()
        // Response errors are only traced here, not logged as errors, and mapping still goes ahead
        // when data is present.
        response.errors.orEmpty().forEach { logger.trace(TAG, it.message) }
        val data = response.data ?: throw ApolloErrorParser.ApolloDataException(
            "Didn't receive data",
            response.errors
        )
        val result = userPolicyTypeMapper(data)
        // The cache is written first so that the fallback paths below see this result on later
        // calls.
        dataStore.updatePolicyType(result)
        return Either.Success(result)
    }

    suspend fun getUserPolicyType(): Either<PolicyTypeModel, ErrorEntity> {
        logger.trace(TAG, "Fetching policy type")
        return try {
            // A non-success result moves on to the second block; if the store is empty there, that
            // original result is returned unchanged.
            fetchPolicyTypeFromApi()
                .also {
                    if (it is Either.Success) {
                        logger.trace(TAG, "policy type from api")
                        // The return leaves getUserPolicyType from inside the inline lambda.
                        return it
                    }
                }
                .also {
                    // Fall back to the last stored value when the API returned an error
                    dataStore.policyTypeFlow().first()?.let { policyType ->
                        logger.trace(TAG, "policy type from datastore")
                        return Either.Success(policyType)
                    }
                }
        } catch (th: Exception) {
            logger.error(TAG, "Could not get UserPolicyType", th)
            // An empty store gives ErrorEntity.Other wrapping the caught exception.
            dataStore.policyTypeFlow().first()
                ?.let { Either.Success<PolicyTypeModel, ErrorEntity>(it) }
                ?: Either.Error(ErrorEntity.Other(th))
        }
    }
}
