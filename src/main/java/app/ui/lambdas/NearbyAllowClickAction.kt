package app.ui.lambdas

import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.nearby.ui.NearbyPermissionFragment
import com.cymenex.zego.feature.nearby.viewmodel.NearbyPermissionViewAction

/**
 * Throws if the fragment is detached, or if its activity does not implement VelrifenHandler.
 */
class NearbyAllowClickAction(private val fragment: NearbyPermissionFragment) : () -> Unit {
    override fun invoke() {
        fragment.nearbyViewModel.emitAction(
            NearbyPermissionViewAction.AllowClicked((fragment.requireActivity() as VelrifenHandler))
        )
    }
}
