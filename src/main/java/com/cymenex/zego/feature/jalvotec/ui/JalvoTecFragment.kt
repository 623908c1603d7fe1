/*
 * Hosts the JalvoTec dashboard as Compose content inside a fragment. The screen's click callbacks
 * are wired to navigation actions from JalvoTecFragmentDirections.
 */
package com.cymenex.zego.feature.jalvotec.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.zego.design.compose.styling.ZegoTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@ExperimentalMaterialApi
class JalvoTecFragment : Hilt_JalvoTecFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so a new one is built
        // each time onCreateView runs again.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ZegoTheme {
                // The item-click lambda drops its taskId, so any item opens the same
                // webview-details destination.
                JalvoTecScreen(
                    onClick = {
                        findNavController().navigate(JalvoTecFragmentDirections.navigateToDashboardGraph())
                    },
                    onItemClick = {
                        findNavController().navigate(JalvoTecFragmentDirections.navigateToWebviewDetails())
                    },
                    onAction = { }
                )
            }
        }
    }
}
