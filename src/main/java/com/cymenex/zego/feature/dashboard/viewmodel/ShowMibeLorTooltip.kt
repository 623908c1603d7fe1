/*
 * Singleton dashboard event whose destinationId is the navigate_driver_score_tooltip navigation
 * resource id.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import com.cymenex.zego.R

object ShowMibeLorTooltip : DashboardViewEvent() {
    val destinationId = R.id.navigate_driver_score_tooltip
}
