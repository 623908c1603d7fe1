/*
 * Turns a Policy into PolicyDetailsState for each stage of the screen: the first load, a refresh
 * in progress, a refreshed policy, and the result of a continuous-cover toggle. Each transition
 * that takes a policy rebuilds details through the mapper and the feature checks. Later
 * transitions copy the current state, so fields they do not set, such as alertBanner on refresh,
 * carry over.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import com.cymenex.zego.coreui.util.formatDateWithDayMonthAndYear
import com.cymenex.zego.feature.policies.domain.usecases.IsContinuousCoverEnabledUseCase
import com.cymenex.zego.feature.policies.domain.usecases.IsManualRenewalEnabledUseCase
import com.cymenex.zego.feature.policies.domain.usecases.IsMtaEnabledUseCase
import com.cymenex.zego.feature.policies.mappers.MapPolicyToPolicyDetails
import com.cymenex.zego.model.Policy
import javax.inject.Inject

class PolicyDetailsStateHandler @Inject constructor(
    private val mapPolicyToPolicyDetails: MapPolicyToPolicyDetails,
    private val isContinuousCoverEnabled: IsContinuousCoverEnabledUseCase,
    private val isManualRenewalEnabled: IsManualRenewalEnabledUseCase,
    private val isMtaEnabled: IsMtaEnabledUseCase,
) {

    /**
     * On first load a banner appears only for auto-renewing policies without continuous cover;
     * continuous-cover policies start with no banner.
     */
    fun handleInitialState(policy: Policy): PolicyDetailsState {
        return PolicyDetailsState(
            policyDetails = mapPolicyToPolicyDetails(policy),
            isEditAddressEnabled = isMtaEnabled(policy),
            isEditVehicleEnabled = isMtaEnabled(policy),
            continuousCover = buildContinuousCoverState(policy),
            alertBanner = when {
                isContinuousCoverEnabled(policy) -> null
                // The renewal date is the day after the end date, for example an end date of 31
                // March gives 1 April, and it is then formatted with
                // formatDateWithDayMonthAndYear.
                policy.autoRenewEnabled -> PolicyDetailsAlertBanner.AutoRenewEnabled(policy.endDate.toLocalDate().plusDays(1).formatDateWithDayMonthAndYear())
                else -> null
            },
            isLoading = false,
            showRenewNowButton = isManualRenewalEnabled(policy),
            policyProductType = policy.productType
        )
    }

    /**
     * Only the continuous-cover section is flagged as loading; when that section is null, the copy
     * leaves it null.
     */
    fun handleRefreshingPolicyDetails(currentState: PolicyDetailsState): PolicyDetailsState = currentState.copy(
        continuousCover = currentState.continuousCover?.copy(isLoading = true),
    )

    /**
     * The edit flags, product type and alertBanner are kept from the current state; only details,
     * cover, the renew button and isLoading are recomputed.
     */
    fun handleRefreshedPolicyDetails(policy: Policy, currentState: PolicyDetailsState): PolicyDetailsState = currentState.copy(
        policyDetails = mapPolicyToPolicyDetails(policy),
        continuousCover = buildContinuousCoverState(policy),
        isLoading = false,
        showRenewNowButton = isManualRenewalEnabled(policy),
    )

    fun handleContinuousCoverChange(policy: Policy, currentState: PolicyDetailsState): PolicyDetailsState {
        return currentState.copy(
            policyDetails = mapPolicyToPolicyDetails(policy),
            continuousCover = buildContinuousCoverState(policy),
            alertBanner = when {
                // Continuous-cover policies get a positive or negative banner from the new
                // auto-renew value. Other policies get AutoRenewDisabled when auto-renew is off
                // and no banner when it is on.
                isContinuousCoverEnabled(policy) -> when {
                    policy.autoRenewEnabled -> PolicyDetailsAlertBanner.ContinuousCoverEnabled
                    else -> PolicyDetailsAlertBanner.ContinuousCoverDisabled
                }

                policy.autoRenewEnabled -> null
                else -> PolicyDetailsAlertBanner.AutoRenewDisabled
            },
            isLoading = false,
            showRenewNowButton = isManualRenewalEnabled(policy),
        )
    }

    /**
     * isTurnedOn mirrors autoRenewEnabled, so the toggle shows the auto-renewal setting; every
     * transition that takes a Policy rebuilds the section here.
     */
    fun buildContinuousCoverState(policy: Policy): ContinuousCoverState? {
        return when {
            isContinuousCoverEnabled(policy) -> ContinuousCoverState(isTurnedOn = policy.autoRenewEnabled, isLoading = false)
            else -> null
        }
    }
}
