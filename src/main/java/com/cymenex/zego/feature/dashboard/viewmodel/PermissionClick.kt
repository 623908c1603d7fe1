/*
 * Dashboard action pairing a SettingsDestination with a VelrifenHandler, compared by both values.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.permissions.ui.SettingsDestination

data class PermissionClick(val destination: SettingsDestination, val handler: VelrifenHandler) :
    DashboardViewAction()
