/*
 * Pairs the banner list, which must be given, with an offset defaulting to zero.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

data class BannersState(
    val offset: Int = 0,
    val items: List<DashboardBanner>,
)
