/*
 * Hosts the payments screen as Compose content inside a fragment. The view model is scoped to this
 * fragment and handed, with toolbarListener, to PaymentsFragmentContent, which renders the screen.
 */
package com.cymenex.zego.feature.payments.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.payments.compose.PaymentsFragmentContent
import com.cymenex.zego.feature.payments.presentation.viewmodel.PaymentsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentsFragment : Hilt_PaymentsFragment() {

    /**
     * Created lazily on first access and kept across configuration changes for this fragment.
     */
    private val viewModel: PaymentsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, so the composition is released when
            // the view is destroyed even if the fragment instance stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PaymentsFragmentContent(viewModel, toolbarListener).content()
            }
        }
    }
}
