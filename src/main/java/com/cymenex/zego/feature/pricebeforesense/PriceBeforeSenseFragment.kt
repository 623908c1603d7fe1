/*
 * Hosts the price-before-sense Compose screen inside a Hilt fragment, wrapped in ZegoTheme, and
 * forwards back clicks to the activity.
 */
package com.cymenex.zego.feature.pricebeforesense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zego.design.compose.styling.ZegoTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PriceBeforeSenseFragment : Hilt_PriceBeforeSenseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ZegoTheme {
                    // Back clicks go through onBackPressedDispatcher, so registered callbacks run
                    // before the default handling.
                    PriceBeforeSenseScreen(
                        onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                    )
                }
            }
        }
    }
}
