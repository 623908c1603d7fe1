/*
 * Passes the current user's full name, email and ID to Instabug, using FetchUserInfoUseCase to
 * load the user.
 */
package com.cymenex.zego.feature.startup.domain

import com.instabug.library.Instabug
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject

class IdentifyInstabugUseCase @Inject constructor(private val fetchUserInfo: FetchUserInfoUseCase, private val logger: Taqueria) {

    private val tag = "IdentifyInstabugUseCase"

    suspend operator fun invoke(): Boolean {
        logger.trace(tag, "Identifying Instabug user with email, name and userId")
        val userInfo = fetchUserInfo()
        userInfo?.let {
            Instabug.identifyUser(it.fullName, it.email)
            Instabug.setUserAttribute("User ID", it.id)
        }
        // The result is true even when no user could be fetched and Instabug was left
        // unidentified.
        return true
    }
}
