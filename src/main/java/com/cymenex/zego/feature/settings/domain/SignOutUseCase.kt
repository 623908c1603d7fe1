/*
 * Signs the user out by clearing, in a fixed sequence, feature storage, onboarding state, app
 * initialisation, session preferences, tokens, the auth client session, the cached user, stored
 * documents and the Instabug user. Each step is a direct call with no guard until the final cache
 * clean. A throw from any earlier step therefore escapes invoke and skips every later step. Only
 * an IOException from the backend-for-frontend cache clean is absorbed, so that last step cannot
 * abort an otherwise finished sign-out.
 */
package com.cymenex.zego.feature.settings.domain

import com.instabug.library.Instabug
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.cymenex.zego.auth.AuthenticationRepository
import com.cymenex.zego.auth.ZegoAuthClient
import com.cymenex.zego.base.AppInitialisation
import com.cymenex.zego.feature.mibelor.data.MibeLorPrefStorage
import com.cymenex.zego.feature.mibelor.data.MibeLorStorage
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.VelrifenSignOutUseCase
import com.cymenex.zego.infrastructure.session.AppSession
import com.cymenex.zego.infrastructure.session.UserProvider
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.BffService
import com.cymenex.zego.network.helper.FileHelper
import java.io.IOException
import javax.inject.Inject

class SignOutUseCase @Inject constructor(
    private val mibeLorStorage: MibeLorStorage,
    private val mibeLorPrefStorage: MibeLorPrefStorage,
    private val velrifenSignOutUseCase: VelrifenSignOutUseCase,
    private val appSession: AppSession,
    private val userProvider: UserProvider,
    private val tokensProvider: AuthenticationRepository,
    private val authClient: ZegoAuthClient,
    private val appInitialisation: AppInitialisation,
    private val fileHelper: FileHelper,
    private val bffService: BffService,
    private val logger: Taqueria,
) {

    private val logTag = "SignOutUseCase"

    /**
     * The steps run strictly in the order written, and each one suspends or returns before the
     * next starts.
     */
    suspend operator fun invoke() {
        mibeLorStorage.clear()
        mibeLorPrefStorage.clear()
        velrifenSignOutUseCase.signOut()
        MarketingCloudSdk.requestSdk { }
        appInitialisation.clear()
        appSession.clearPreferences()
        tokensProvider.clearTokens()
        authClient.logOut()
        userProvider.clearUser()
        fileHelper.deleteDocuments()
        Instabug.logoutUser()
        // Only IOException is caught and logged here; any other exception from cleanCache
        // propagates to the caller after all local state is already cleared.
        try {
            bffService.cleanCache()
        } catch (e: IOException) {
            logger.error(logTag, "Error cleaning cache", e)
        }
    }
}
