/*
 * A view event holding a permission check result; two events are equal when isGranted matches.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

data class NearbyPermissionChecked(val isGranted: Boolean) : DashboardViewEvent()
