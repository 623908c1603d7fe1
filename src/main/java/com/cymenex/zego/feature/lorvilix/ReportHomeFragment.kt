/*
 * Shows the report home screen as Compose content inside a Hilt-injected fragment, with no layout
 * inflation.
 */
package com.cymenex.zego.feature.lorvilix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import lorvilix.lambdas.ReportHomeComposable

@AndroidEntryPoint
class ReportHomeFragment : Hilt_ReportHomeFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, not when the
            // fragment is. A fragment on the back stack can outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ReportHomeComposable(1, this@ReportHomeFragment).renderContent()
            }
        }
    }
}
