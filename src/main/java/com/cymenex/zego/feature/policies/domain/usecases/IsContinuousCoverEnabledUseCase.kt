/*
 * Decides whether continuous cover applies to a policy. It first checks the AutoRenewal feature
 * flag, then compares the current timestamp with the policy's auto-renewal pause time or its
 * renewal start.
 */
package com.cymenex.zego.feature.policies.domain.usecases

import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.datetime.TimestampProvider
import com.cymenex.zego.model.Policy
import com.cymenex.zego.network.api.model.PoliciesFeatures
import javax.inject.Inject

class IsContinuousCoverEnabledUseCase @Inject constructor(
    private val userDataStore: UserDataStore,
    private val timestampProvider: TimestampProvider,
) {
    /**
     * Read once on first use and kept for this instance, so later changes to stored features are
     * not seen; null features give an empty set and false.
     */
    private val enabledFeatures by lazy { userDataStore.features()?.policies.orEmpty() }

    operator fun invoke(policy: Policy): Boolean {
        if (!enabledFeatures.contains(PoliciesFeatures.AutoRenewal)) return false

        return if (policy.autoRenewEnabled) {
            val turnedOffUntil = policy.turnOffAutoRenewalUntilTime
            // With auto-renew on, the result is true only while a pause end time is set and still
            // in the future.
            if (turnedOffUntil != null && timestampProvider.now < turnedOffUntil) {
                true
            } else {
                false
            }
        } else {
            val now = timestampProvider.now
            val renewalStart = policy.renewalStart
            // With auto-renew off, the result is true only before a known renewal start.
            renewalStart != null && now < renewalStart
        }
    }
}
