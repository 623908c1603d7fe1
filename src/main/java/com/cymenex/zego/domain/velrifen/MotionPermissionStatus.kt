/*
 * Motion permission result with just two states, Granted or Denied.
 */
package com.cymenex.zego.domain.velrifen

sealed class MotionPermissionStatus : PermissionStatus() {
    object Granted : MotionPermissionStatus()
    object Denied : MotionPermissionStatus()
}
