/*
 * Hosts the work provider details screen in a fragment by returning a Compose view instead of an
 * inflated layout. Its content is wrapped in the app theme and given a fixed image resource plus a
 * back callback. The callback passes this fragment's nav controller to navigator.goBack.
 */
package com.cymenex.zego.feature.workprovider.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkProviderDetailsFragment : Hilt_WorkProviderDetailsFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposing on the view tree lifecycle ties the composition to the fragment's view
            // rather than the fragment. It is released when the view is destroyed and built again
            // on the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The first commit's themed content (app/scoreinfo ComposableLambdas 16), with back
                // leaving the screen.
                ZegoTheme {
                    WorkProviderDetailsScreen(
                        imageRes = R.drawable.ic_deliveroo,
                        onBack = { navigator.goBack(findNavController()) },
                    )
                }
            }
        }
    }
}
