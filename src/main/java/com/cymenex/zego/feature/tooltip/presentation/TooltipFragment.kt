/*
 * Hosts the tooltip's Compose UI inside a fragment. onCreateView returns a ComposeView that
 * renders TooltipFragmentTheme, and onViewCreated then sets that view's height to 70% of the
 * display height. The view model uses TOOLTIP_FRAGMENT_ID as the key when it asks for this sheet
 * to be dismissed.
 */
package com.cymenex.zego.feature.tooltip.presentation

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint

const val TOOLTIP_FRAGMENT_ID = "TOOLTIP_FRAGMENT_ID"

@AndroidEntryPoint
class TooltipFragment : Hilt_TooltipFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            TooltipFragmentTheme()
        }
    }

    /**
     * Set dialog height to be 70% of the screen
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // System resources give the whole display's metrics, not the window's. A 2000 px tall
        // display gives a height of 1400.
        val displayMetrics = Resources.getSystem().displayMetrics
        val height = (displayMetrics.heightPixels * 0.7).toInt()

        val layoutParams = view.layoutParams
        layoutParams.height = height
        // Assigning the params back, instead of only changing the field, is what makes the view
        // request a new layout with the new height.
        view.layoutParams = layoutParams
    }
}
