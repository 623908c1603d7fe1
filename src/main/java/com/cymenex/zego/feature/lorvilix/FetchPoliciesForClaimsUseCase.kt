/*
 * Loads the user's policies on the IO context. It keeps only the policies whose end date is still
 * in the future and sorts them by start date, earliest first.
 */
package com.cymenex.zego.feature.lorvilix

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.feature.policies.data.ActivePoliciesResponse
import com.cymenex.zego.feature.policies.data.PoliciesRepository
import com.cymenex.zego.model.Policy
import java.time.LocalDateTime
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FetchPoliciesForClaimsUseCase @Inject constructor(
    private val repository: PoliciesRepository,
    @IoCoroutineContext private val context: CoroutineContext,
) {
    /**
     * Any response other than Success yields an empty list rather than an error.
     * ReportHomeStateHandler then shows Error for that empty list.
     */
    suspend operator fun invoke(): List<Policy> = withContext(context) {
        (repository.getActivePolicies() as? ActivePoliciesResponse.Success)?.policies.orEmpty().filter { policy -> policy.isPolicyStatusActive() }.sortedBy { it.startDate }
    }
}

/** Active as the policies list counts it (MapPolicyToPolicySummary): it has not ended yet. */
private fun Policy.isPolicyStatusActive(): Boolean = endDate.isAfter(LocalDateTime.now())
