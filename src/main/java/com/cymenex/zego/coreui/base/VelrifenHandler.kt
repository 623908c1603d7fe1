/*
 * Exposes a PermissionsStatusActivity, which BaseActivity supplies by returning itself.
 */
package com.cymenex.zego.coreui.base

import com.velrifen.core.permissions.PermissionsStatusActivity

interface VelrifenHandler {
    val activity: PermissionsStatusActivity
}
