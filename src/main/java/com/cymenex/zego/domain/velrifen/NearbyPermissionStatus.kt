/*
 * Nearby permission result, limited to Granted or Denied with no other cases.
 */
package com.cymenex.zego.domain.velrifen

sealed class NearbyPermissionStatus : PermissionStatus() {
    object Granted : NearbyPermissionStatus()
    object Denied : NearbyPermissionStatus()
}
