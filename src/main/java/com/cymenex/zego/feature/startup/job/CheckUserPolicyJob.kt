/*
 * Startup job that refreshes the primary policy product type. For an authenticated user only, it
 * also loads the user's policy type and records on UserProvider whether any annual or 30-day
 * policies are active. Both paths return true, so the job never reports failure.
 */
package com.cymenex.zego.feature.startup.job

import com.cymenex.zego.auth.TokensProvider
import com.cymenex.zego.base.job.Job
import com.cymenex.zego.feature.policies.domain.usecases.GetPolicesUseCase
import com.cymenex.zego.feature.startup.data.UserPolicyTypeRepository
import com.cymenex.zego.feature.startup.domain.FetchPrimaryPolicyProductTypeUseCase
import com.cymenex.zego.infrastructure.session.UserProvider
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class CheckUserPolicyJob @Inject constructor(
    private val userProvider: UserProvider,
    private val tokensProvider: TokensProvider,
    private val getPoliciesUseCase: GetPolicesUseCase,
    private val fetchPrimaryPolicyProductTypeUseCase: FetchPrimaryPolicyProductTypeUseCase,
    private val userPolicyTypeRepository: UserPolicyTypeRepository,
    fetchUserStatusJob: FetchUserStatusJob,
    private val logger: Taqueria,
) : Job() {
    private val tag = javaClass.simpleName

    override suspend fun run(scope: CoroutineScope): Boolean {
        logger.trace(tag, "Job/D start 'Check user policy Job'")

        // Runs before the authentication check, so it also happens for signed-out users.
        fetchPrimaryPolicyProductTypeUseCase()

        if (!tokensProvider.isAuthenticated()) {
            logger.trace(tag, "Job/D end 'Check user policy Job'")
            return true
        }
        // The returned value is not used here.
        userPolicyTypeRepository.getUserPolicyType()
        // Each flag is true when its list has at least one entry; for example, one annual policy
        // and no 30-day ones sets true and false.
        userProvider.activeAnnualPolicyPresent =
            getPoliciesUseCase.getAnnualPolicies().isNotEmpty()
        userProvider.active30DayPolicyPresent = getPoliciesUseCase.get30DayPolicies().isNotEmpty()
        logger.trace(tag, "Job/D end 'Check user policy Job'")
        return true
    }
}
