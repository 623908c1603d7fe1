/*
 * Permits an MTA on a policy when the Mta feature flag is on and the policy's end date lies
 * strictly after now.
 */
package com.cymenex.zego.feature.policies.domain.usecases

import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.datetime.TimestampProvider
import com.cymenex.zego.model.Policy
import com.cymenex.zego.network.api.model.PoliciesFeatures
import javax.inject.Inject

class IsMtaEnabledUseCase @Inject constructor(
    private val userDataStore: UserDataStore,
    private val timestampProvider: TimestampProvider,
) {
    /**
     * Cached lazily per instance, so null features keep the flag off for this instance's lifetime.
     */
    private val enabledFeatures by lazy { userDataStore.features()?.policies.orEmpty() }

    operator fun invoke(policy: Policy): Boolean {
        if (!enabledFeatures.contains(PoliciesFeatures.Mta)) {
            return false
        }

        // Only the end date is compared, so a policy that has not started yet also qualifies.
        return policy.endDate.isAfter(timestampProvider.now)
    }
}
