/*
 * Hosts the policies screen as a Compose view and turns one-off view-model events into navigation
 * or snackbar actions. onCreateView builds the ComposeView that renders PoliciesContent,
 * onViewCreated subscribes to viewModel.viewEvents, and handleEvent dispatches each event by type.
 * The snackbar field links the load-error branch, which creates and shows a snackbar, with the
 * HideErrorMessage branch, which dismisses it.
 */
package com.cymenex.zego.feature.policies.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.policies.details.PoliciesContent
import app.policies.details.PoliciesErrorSnackbarClick
import com.zego.design.snackbar.Snackbar
import com.zego.design.snackbar.SnackbarDuration
import com.cymenex.zego.R
import com.cymenex.zego.base.observeWithLifecycle
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesEvent
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesViewModel
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsArgs
import com.cymenex.zego.navigation2.ScreenDest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PoliciesFragment : Hilt_PoliciesFragment() {
    internal val viewModel by viewModels<PoliciesViewModel>()

    /**
     * Holds the most recent error snackbar so a later HideErrorMessage can dismiss it; it stays
     * null until the first load error.
     */
    private var snackbar: Snackbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than to the
        // ComposeView's window attachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { PoliciesContent(this@PoliciesFragment, 1).render() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribing here, once the view exists, matters because handleEvent calls requireView
        // and findNavController, which need the fragment's view.
        viewModel.viewEvents.observeWithLifecycle(
            this,
            minActiveState = Lifecycle.State.STARTED,
            action = { handleEvent(it) },
        )
    }

    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    private fun handleEvent(event: PoliciesEvent) {
        when (event) {
            is PoliciesEvent.GoToPolicyDetails -> navigator.navigateToPolicyDetails(
                navController = findNavController(),
                policy = event.policy,
            )
            is PoliciesEvent.LoadingPolicyError -> {
                // The snackbar has indefinite duration, so it stays until dismissed; each new
                // error replaces the stored reference, so HideErrorMessage dismisses only the
                // latest one.
                snackbar = Snackbar.make(
                    requireView(),
                    body = getString(R.string.error_message_snackbar_retry),
                    duration = SnackbarDuration.INDEFINITE,
                    onClick = PoliciesErrorSnackbarClick(this),
                )
                snackbar?.show()
            }
            is PoliciesEvent.RenewPolicy -> navigator.goToDestination(
                navController = findNavController(),
                dest = ScreenDest.POLICY_RENEWAL,
                bundle = bundleOf("policy-id" to event.policy.id),
            )
            // Does nothing when no error snackbar has been created yet.
            PoliciesEvent.HideErrorMessage -> snackbar?.dismiss()
            is PoliciesEvent.OpenDocumentsSheet -> navigator.goToDestination(
                navController = findNavController(),
                dest = ScreenDest.POLICY_DOCUMENTS,
                bundle = PolicyDocumentsArgs(documents = event.documents).toBundle(),
            )
        }
    }
}
