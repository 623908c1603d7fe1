/*
 * Loads the current user from the user info repository and turns any exception into a null result,
 * so callers never see that failure thrown.
 */
package com.cymenex.zego.feature.startup.domain

import com.cymenex.zego.coremodel.User
import com.cymenex.zego.feature.startup.data.UserInfoRepository
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject

class FetchUserInfoUseCase @Inject constructor(
    private val repository: UserInfoRepository,
    private val logger: Taqueria
) {

    private val tag = "FetchUserInfoUseCase"

    suspend operator fun invoke(): User? {
        return try {
            return repository.getUserInfo()
        } catch (e: Exception) {
            logger.error(tag, "Error fetching user info ", e)
            null
        }
    }
}
