/*
 * Identifies the current user to analytics, remote feature flags, the logger and Firebase custom
 * keys. It loads the user inside the caller-supplied scope's context, then starts each service in
 * a fixed order.
 */
package com.cymenex.zego.feature.startup.domain

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.base.log.ConfigureFirebaseCustomKeysUseCase
import com.cymenex.zego.coremodel.User
import com.cymenex.zego.domain.featureflag.domain.manager.RemoteFeatureFlagManager
import com.cymenex.zego.feature.startup.data.UserInfoRepository
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class RemoteFlagClientRunIdentifyUseCase @Inject constructor(
    private val remoteFeatureFlagManager: RemoteFeatureFlagManager,
    private val userInfoRepository: UserInfoRepository,
    private val analyticsManager: AnalyticsManager,
    private val configureFirebaseCustomKeys: ConfigureFirebaseCustomKeysUseCase,
    private val logger: Taqueria
) {

    /**
     * Flags are fetched only after the flag manager is identified. If any step throws, the later
     * services are not set up.
     */
    private suspend fun initServices(user: User) {
        analyticsManager.identity()
        remoteFeatureFlagManager.identify()
        remoteFeatureFlagManager.fetchFlags()
        logger.identify(user.id)
        configureFirebaseCustomKeys()
    }

    suspend fun runClientIdentification(scope: CoroutineScope) {
        // The work runs in the given scope's context. Nothing here catches errors, so an exception
        // from getUserInfo reaches the caller and no service is initialised.
        withContext(scope.coroutineContext) {
            val user = userInfoRepository.getUserInfo()
            initServices(user)
        }
    }
}
