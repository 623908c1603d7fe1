/*
 * Allows online renewal only when the OnlineRenewal flag is on and the policy is still running,
 * has a renewal quote, is not yet renewed and does not auto-renew.
 */
package com.cymenex.zego.feature.policies.domain.usecases

import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.datetime.TimestampProvider
import com.cymenex.zego.model.Policy
import com.cymenex.zego.network.api.model.PoliciesFeatures
import javax.inject.Inject

class IsManualRenewalEnabledUseCase @Inject constructor(
    private val userDataStore: UserDataStore,
    private val timestampProvider: TimestampProvider,
) {
    /**
     * Read once per instance on first call; missing features disable the check.
     */
    private val enabledFeatures by lazy { userDataStore.features()?.policies.orEmpty() }

    operator fun invoke(policy: Policy): Boolean {
        if (!enabledFeatures.contains(PoliciesFeatures.OnlineRenewal)) return false

        // isAfter is strict, so a policy ending exactly now counts as ended.
        return policy.endDate.isAfter(timestampProvider.now) &&
            policy.hasRenewalQuote &&
            !policy.isRenewed &&
            !policy.autoRenewEnabled
    }
}
