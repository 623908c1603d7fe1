/*
 * Bundles one permission step: how to read its current status, which status counts as granted, and
 * how to request it.
 */
package app.challenges.permissions

import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.domain.velrifen.PermissionStatus

data class PermissionBadgeUseCaseCompanion(
    val checkPermission: suspend () -> PermissionStatus,
    val grantedPermissionStatus: PermissionStatus,
    val requestPermissionAction: (suspend (VelrifenHandler) -> Unit)
)
