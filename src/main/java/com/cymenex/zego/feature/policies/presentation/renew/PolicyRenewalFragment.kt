/*
 * Hosts the Compose renewal flow inside a Hilt-injected fragment by returning a ComposeView as the
 * fragment's view. The view's composition is disposed when the fragment's view lifecycle is
 * destroyed, not when the view detaches.
 */
package com.cymenex.zego.feature.policies.presentation.renew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.renewal.RenewalScreenLambda
import com.zego.design.compose.styling.ZegoTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PolicyRenewalFragment : Hilt_PolicyRenewalFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition survives detach and reattach, such as back-stack transitions, and is
            // freed when the fragment's view dies.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The renewal flow (web page, then success or failure), as app/renewal/RenewalScreenLambda draws it.
            setContent { ZegoTheme { RenewalScreenLambda(this@PolicyRenewalFragment)() } }
        }
}
