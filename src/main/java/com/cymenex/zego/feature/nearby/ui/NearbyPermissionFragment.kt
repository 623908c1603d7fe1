/*
 * Shows the nearby-permission screen as Compose content inside a fragment and turns the screen's
 * dismiss callback into an AllowClicked action on this fragment's view model, passing along the
 * host activity.
 */
package com.cymenex.zego.feature.nearby.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.nearby.viewmodel.NearbyPermissionViewAction
import com.cymenex.zego.feature.nearby.viewmodel.NearbyPermissionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NearbyPermissionFragment : Hilt_NearbyPermissionFragment() {

    private val nearbyViewModel by viewModels<NearbyPermissionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, so the composition is torn down with
            // the view, not with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The host activity must implement VelrifenHandler, or the cast throws when
                // dismiss fires.
                NearbyPermissionView(
                    onDismiss = {
                        nearbyViewModel.emitAction(
                            NearbyPermissionViewAction.AllowClicked(requireActivity() as VelrifenHandler)
                        )
                    }
                )
            }
        }
    }
}
