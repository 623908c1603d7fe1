/*
 * Builds a policy's list summary by comparing its dates with the injected clock and reading the
 * user's stored features. Whether the start has passed decides the start and end texts, and
 * progress is NotStarted, Finished, or Active with the elapsed fraction. The renewal banner needs
 * an active policy that does not auto-renew, is not yet renewed, has a renewal quote, and has the
 * OnlineRenewal feature.
 */
package com.cymenex.zego.feature.policies.mappers

import com.cymenex.zego.R
import com.cymenex.zego.coremodel.differenceInDays
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.coreui.util.formatDateWithDayMonthAndYear
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.datetime.TimestampProvider
import com.cymenex.zego.domain.featureflag.FeatureFlag
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyProgress
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicySummary
import com.cymenex.zego.model.Policy
import com.cymenex.zego.network.api.model.PoliciesFeatures
import java.time.Duration
import javax.inject.Inject

class MapPolicyToPolicySummary @Inject constructor(
    private val timestampProvider: TimestampProvider,
    private val featureFlag: FeatureFlag,
    private val userDataStore: UserDataStore,
) : (Policy) -> PolicySummary {
    override fun invoke(from: Policy): PolicySummary = with(from) {
        val isStarted = startDate.isBefore(timestampProvider.now)
        val isActive = endDate.isAfter(timestampProvider.now)
        // A null feature set or a null policies list counts as the feature being off.
        val renewedFeatureEnabled = userDataStore.features()?.policies?.contains(PoliciesFeatures.OnlineRenewal) ?: false

        PolicySummary(
            id = id,
            title = title?.let { StringSpecification.Text(it) } ?: StringSpecification.Resource(R.string.policy_details_policy_title),
            startDate = when {
                isStarted -> StringSpecification.Resource(R.string.policy_start_date, startDate.toLocalDate().formatDateWithDayMonthAndYear())
                else -> StringSpecification.PluralResource(R.plurals.policy_starts_in_days, startDate.differenceInDays(timestampProvider.now))
            },
            endDate = when {
                // Before the start there is no end text, only the starts-in countdown above.
                isStarted -> StringSpecification.Resource(R.string.policy_end_date, endDate.toLocalDate().formatDateWithDayMonthAndYear())
                else -> StringSpecification.Null
            },
            vehicleRegistrationNum = StringSpecification.Text(insuredVehicle?.registrationNumber),
            progress = when {
                // At the exact start instant neither branch matches, so progress is Active while
                // the start date still says "starts in".
                startDate.isAfter(timestampProvider.now) -> PolicyProgress.NotStarted
                // Both checks are strict, so at the exact end instant the policy is still Active.
                endDate.isBefore(timestampProvider.now) -> PolicyProgress.Finished
                else -> {
                    // Unlike showRenewalBanner below, this flag checks neither isActive nor the
                    // OnlineRenewal feature.
                    val shouldShowRenewalBanner = !autoRenewEnabled && hasRenewalQuote && !isRenewed
                    val policyPeriod = Duration.between(startDate, endDate)
                    val amountPassed = Duration.between(startDate, timestampProvider.now)
                    // This is the share of the period that has passed: 73 days into a 365-day
                    // policy gives 0.2, and coerceIn keeps the value between 0 and 1.
                    val progress = (amountPassed.toMillis() / policyPeriod.toMillis().toFloat()).coerceIn(0f..1f)
                    PolicyProgress.Active(progress, shouldShowRenewalBanner)
                }
            },
            expiresInDays = endDate.differenceInDays(timestampProvider.now),
            showRenewalBanner = isActive && !autoRenewEnabled && hasRenewalQuote && !isRenewed && renewedFeatureEnabled,
            productType = productType,
        )
    }
}
