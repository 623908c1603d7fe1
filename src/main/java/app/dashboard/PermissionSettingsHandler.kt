/*
 * Adapts a permission status model into a destination callback. The model must be
 * PermissionNotGranted or the cast throws. A null callback makes invoking this do nothing.
 */
package app.dashboard

import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.permissions.ui.PermissionsStatusUiModel
import com.cymenex.zego.feature.permissions.ui.SettingsDestination

internal class PermissionSettingsHandler(
    private val model: PermissionsStatusUiModel,
    private val handler: VelrifenHandler,
) : (SettingsDestination) -> Unit {
    override fun invoke(destination: SettingsDestination) {
        val callback = (model as PermissionsStatusUiModel.PermissionNotGranted).callback
        callback?.invoke(destination, handler)
    }
}
