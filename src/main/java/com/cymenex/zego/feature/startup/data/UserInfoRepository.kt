/*
 * Loads the current user from the monolith service and saves it to the UserDataStore cache. If the
 * call throws, returns GraphQL errors or yields no user, it falls back to the cached user. Only
 * when neither source gives a user does the caller get ErrorFetchingUserInfo.
 */
package com.cymenex.zego.feature.startup.data

import com.cymenex.zego.coremodel.User
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.domain.ErrorFetchingUserInfo
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.MonolithService
import com.cymenex.zego.network.exceptions.ApiException

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class UserInfoRepository @Inject constructor(
    private val monolithService: MonolithService,
    private val cache: UserDataStore,
    private val logger: Taqueria
) {

    private val TAG = "UserInfoRepository"

    @Throws(ErrorFetchingUserInfo::class)
    suspend fun getUserInfo(): User {
        return try {
            val response = monolithService.getUserInfo()
            // GraphQL errors become an ApiException, so they take the same cache fallback as
            // transport failures.
            if (!response.errors.isNullOrEmpty()) {
                throw ApiException(response.errors?.map { it.message }.orEmpty())
            } else {
                (response.data?.viewer?.currentUser?.toDomainModel() ?: throw ErrorFetchingUserInfo()).also { user ->
                    cache.updateUserInfo(user)
                }
            }
        } catch (e: Exception) {
            logger.error(TAG, "Error fetching user info ", e)
            // Takes the first value the cache flow emits; null means no user is stored.
            cache.currentUserFlow().first()
                ?: throw ErrorFetchingUserInfo("Cache not available")
        }
    }
}
