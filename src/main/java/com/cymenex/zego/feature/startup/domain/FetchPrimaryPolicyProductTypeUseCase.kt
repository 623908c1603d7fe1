/*
 * Reads the primary policy product type from the policies repository, doing the work on an
 * injected IO coroutine context after writing a trace log line.
 */
package com.cymenex.zego.feature.startup.domain

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.feature.policies.data.PoliciesRepository
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.model.PrimaryPolicyProductType
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FetchPrimaryPolicyProductTypeUseCase @Inject constructor(
    private val policiesRepository: PoliciesRepository,
    private val logger: Taqueria,
    @IoCoroutineContext private val coroutineContext: CoroutineContext
) {

    val TAG = "FetchPrimaryPolicyProductTypeUseCase"

    /**
     * The trace line and the repository call both run on the IO context, not the caller's, and the
     * repository's result is returned unchanged.
     */
    suspend operator fun invoke(): PrimaryPolicyProductType = withContext(coroutineContext) {
        logger.trace(TAG, "Fetching primary policy product type")
        policiesRepository.getPrimaryPolicyProductType()
    }
}
