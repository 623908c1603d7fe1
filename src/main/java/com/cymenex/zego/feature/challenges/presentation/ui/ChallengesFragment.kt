/*
 * Shows the challenges Compose screen inside a Hilt-injected fragment. onCreateView returns a
 * ComposeView that renders ChallengesScreen inside ZegoTheme. The screen receives a
 * fragment-scoped ChallengesViewModel, an activity-scoped HomeViewModel, toolbarListener and the
 * host activity cast to VelrifenHandler.
 */
package com.cymenex.zego.feature.challenges.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel
import com.zego.design.compose.styling.ZegoTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ChallengesFragment : Hilt_ChallengesFragment() {
    /**
     * Scoped to this fragment, so it lives as long as the fragment does.
     */
    private val viewModel: ChallengesViewModel by viewModels()
    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // This ties disposal to the fragment's view lifecycle rather than to the fragment, so the
        // composition is released when the view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The host activity must implement VelrifenHandler, or the cast throws.
            ZegoTheme {
                ChallengesScreen(viewModel, homeViewModel, toolbarListener, requireActivity() as VelrifenHandler)
            }
        }
    }
}
