/*
 * Dashboard event carrying the user name and email for the referral sheet; either may be null.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

data class ShowReferralSheet(
    val userName: String?,
    val email: String?,
) : DashboardViewEvent()
