/*
 * Singleton dashboard event whose destinationId is the navigate_nearby_permission_bottom_sheet
 * navigation resource id.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import com.cymenex.zego.R

object ShowNearbyPermissionSheet : DashboardViewEvent() {
    val destinationId = R.id.navigate_nearby_permission_bottom_sheet
}
