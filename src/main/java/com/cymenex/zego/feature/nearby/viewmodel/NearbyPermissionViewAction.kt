/*
 * AllowClicked carries the VelrifenHandler that the permission request is made through.
 */
package com.cymenex.zego.feature.nearby.viewmodel

import com.cymenex.zego.coreui.base.VelrifenHandler

sealed class NearbyPermissionViewAction {

    data class AllowClicked(val velrifenHandler: VelrifenHandler) : NearbyPermissionViewAction()
}
