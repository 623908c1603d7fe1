package com.cymenex.zego.feature.lorvilix

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.feature.policies.data.PoliciesRepository
import com.cymenex.zego.model.Policy
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FetchPoliciesForClaimsUseCase @Inject constructor(
    private val repository: PoliciesRepository,
    @IoCoroutineContext private val context: CoroutineContext,
) {
    /**
     * Runs on the injected IO context, keeping the repository call off the caller's thread.
     */
    suspend operator fun invoke(): List<Policy> = withContext(context) {
        // Keeps only active policies, ordered by start date, earliest first.
        repository.getAllPolicies().filter { policy -> policy.isPolicyStatusActive() }.sortedBy { it.startDate }
    }
}
