/*
 * Notifications permission result, either Granted or Denied, as a PermissionStatus subtype.
 */
package com.cymenex.zego.domain.velrifen

sealed class NotificationsPermissionStatus : PermissionStatus() {
    object Granted : NotificationsPermissionStatus()
    object Denied : NotificationsPermissionStatus()
}
