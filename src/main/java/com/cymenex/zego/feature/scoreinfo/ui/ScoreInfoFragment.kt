/*
 * Shows the score info screen as a Compose view inside a Hilt-injected fragment, then sets that
 * view's height to 70% of the device screen height. onCreateView builds the ComposeView and
 * onViewCreated resizes it.
 */
package com.cymenex.zego.feature.scoreinfo.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zego.design.compose.styling.ZegoTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class ScoreInfoFragment : Hilt_ScoreInfoFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ZegoTheme { ScoreInfoScreen() }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system display metrics give the full screen height, not the height of the fragment's
        // container; for example, 2400 px gives 1680 px.
        val screenHeightPx = Resources.getSystem().displayMetrics.heightPixels
        val minHeightPx = (screenHeightPx * 0.7).toInt()
        // This assigns an exact height, not a minimum, so the sheet height does not follow its
        // content.
        view.layoutParams = view.layoutParams.apply { height = minHeightPx }
    }
}
