/*
 * Fetches the current user from the monolith service and maps the result to a User. Every failure
 * yields null after logging, so callers only need a null check: a thrown network call, a thrown
 * mapping, and any missing link in data, viewer and currentUser.
 */
package com.cymenex.zego.feature.settings.data.repository

import com.cymenex.zego.coremodel.User
import com.cymenex.zego.feature.settings.data.mappers.MapUserInfoQueryToUser
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.MonolithService
import javax.inject.Inject

class PersonalDetailsRepository @Inject constructor(
    private val monolithService: MonolithService,
    private val mapUserInfoQueryToUser: MapUserInfoQueryToUser,
    private val logger: Taqueria
) {
    private val logTag = "PersonalDetailsRepository"

    suspend fun fetchLatestPersonalDetails(): User? {
        // The returns inside both catch blocks leave the function at once, so the elvis branch
        // below only sees a try that finished normally.
        val response = try {
            monolithService.getUserInfo()
        } catch (e: Exception) {
            logger.error(logTag, "Could not get User Info", e)
            return null
        }

        return try {
            response.data?.viewer?.currentUser?.let { mapUserInfoQueryToUser(it) }
        } catch (e: Exception) {
            logger.error(logTag, "Could not get User Info", e)
            return null
        } ?: run {
            logger.error(logTag, "API response data null, could not get User Info")
            return null
        }
    }
}
