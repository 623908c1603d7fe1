/*
 * One-off view events; analytics logs granted or declined from PermissionResult.
 */
package com.cymenex.zego.feature.nearby.viewmodel

sealed class NearbyPermissionViewEvent {

    object RequestPermission : NearbyPermissionViewEvent()

    data class PermissionResult(val isGranted: Boolean) : NearbyPermissionViewEvent()
}
