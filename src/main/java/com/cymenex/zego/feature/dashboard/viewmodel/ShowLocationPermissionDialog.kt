/*
 * Dashboard event asking the view to show the given location permission alert dialog.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import com.cymenex.zego.feature.onboarding.presentation.ui.PermissionAlertDialog

data class ShowLocationPermissionDialog(val dialog: PermissionAlertDialog) : DashboardViewEvent()
