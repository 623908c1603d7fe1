/*
 * Hosts the web view detail screen in a fragment by returning a ComposeView whose content is the
 * themed screen, with back routed to the navigator using this fragment's nav controller.
 */
package com.cymenex.zego.feature.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zego.design.compose.styling.ZegoTheme
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewDetailFragment : Hilt_WebViewDetailFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposing when the view tree lifecycle is destroyed ties the composition to the
            // fragment's view rather than to the fragment, so it does not outlive a destroyed
            // view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ZegoTheme { WebViewDetailScreen(onBack = { navigator.goBack(findNavController()) }) }
            }
        }
    }
}
