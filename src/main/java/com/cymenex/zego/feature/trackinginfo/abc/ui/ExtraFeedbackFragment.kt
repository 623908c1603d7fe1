/*
 * Hosts the extra-feedback Compose content in a fragment: onCreateView returns a ComposeView that
 * renders ExtraFeedbackContent with this fragment passed in, and newInstance attaches the caller's
 * arguments.
 */
package com.cymenex.zego.feature.trackinginfo.abc.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import feedbackscreen.ExtraFeedbackContent

@AndroidEntryPoint
class ExtraFeedbackFragment : Hilt_ExtraFeedbackFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // UI is torn down with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ExtraFeedbackContent(fragment = this@ExtraFeedbackFragment) }
        }

    companion object {
        /**
         * The args may be null and are set as the fragment arguments, so they are kept when the
         * fragment is recreated.
         */
        fun newInstance(args: Bundle?) = ExtraFeedbackFragment().apply { arguments = args }
    }
}
