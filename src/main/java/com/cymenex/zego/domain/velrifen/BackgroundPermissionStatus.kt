/*
 * Limits background permission results to two singleton states, Granted or Denied, usable wherever
 * a PermissionStatus is expected.
 */
package com.cymenex.zego.domain.velrifen

sealed class BackgroundPermissionStatus : PermissionStatus() {
    object Granted : BackgroundPermissionStatus()
    object Denied : BackgroundPermissionStatus()
}
