/*
 * Models the possible renewal-savings outcomes as a closed set of cases, so a `when` over
 * SavingsOnRenewal can be exhaustive; three cases carry integer figures and two carry none.
 */
package com.cymenex.zego.feature.insights.renewal_forecast

sealed interface SavingsOnRenewal {
    object NoSavingsOnRenewal : SavingsOnRenewal
    data object RenewalReached : SavingsOnRenewal
    data class RenewalNotReachedLowerBucket(
        val scoreImprovement: Int,
        val discountRate: Int,
    ) : SavingsOnRenewal

    data class RenewalNotReachedMidBucket(
        val whatSaved: Int,
        val scoreImprovement: Int,
        val discountRate: Int,
    ) : SavingsOnRenewal

    data class RenewalNotReachedHighestBucket(
        val savePercentage: Int,
    ) : SavingsOnRenewal
}
