/*
 * Sealed banner kinds, each with a string name; only Referral exists.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

sealed class DashboardBanner(val name: String) {
    object Referral : DashboardBanner("referral")
}
