/*
 * Shows the policy details screen as Compose content inside a fragment and turns the view model's
 * one-off events into UI actions. The events are a snackbar for a generic error, a move to the
 * help, documents or renewal destinations, or a start of the address or vehicle edit activity. The
 * view is built in onCreateView, and events are observed from onViewCreated through the view
 * lifecycle owner, bounded by the STARTED state, so the handlers run against an existing view and
 * context.
 */
package com.cymenex.zego.feature.policies.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.policies.details.PolicyDetailsContentLambda
import com.zego.design.snackbar.Snackbar
import com.zego.design.snackbar.SnackbarDuration
import com.cymenex.zego.R
import com.cymenex.zego.base.observeWithLifecycle
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity
import com.cymenex.zego.feature.policies.presentation.viewmodel.GoToEditAddressFlow
import com.cymenex.zego.feature.policies.presentation.viewmodel.GoToEditVehicleFlow
import com.cymenex.zego.feature.policies.presentation.viewmodel.OpenDocumentsPage
import com.cymenex.zego.feature.policies.presentation.viewmodel.OpenHelp
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsEvent
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsViewModel
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsArgs
import com.cymenex.zego.feature.policies.presentation.viewmodel.RenewPolicy
import com.cymenex.zego.feature.policies.presentation.viewmodel.ShowGenericError
import com.cymenex.zego.navigation2.ScreenDest
import dagger.hilt.android.AndroidEntryPoint

const val POLICY_KEY = "policy"

@AndroidEntryPoint
@ExperimentalComposeUiApi
class PolicyDetailsFragment : Hilt_PolicyDetailsFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * and feeds the event handler below.
     */
    internal val viewModel: PolicyDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // ComposeView detaches, so the UI is torn down with the view even while the fragment stays
        // in the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            PolicyDetailsContentLambda(this@PolicyDetailsFragment, 1).renderContent()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner rather than the fragment ties the subscription to this
        // view instance, which ends in onDestroyView while the fragment may live on.
        viewModel.viewEvents.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) {
            handleEvent(it)
        }
    }

    /**
     * Dispatches each event to one action; ShowGenericError is matched as a single object, the
     * rest by type so their payloads can be read.
     */
    private fun handleEvent(event: PolicyDetailsEvent) {
        when (event) {
            ShowGenericError -> {
                Snackbar.make(
                    requireView(),
                    body = requireContext().getString(R.string.global_generic_error),
                    duration = SnackbarDuration.LONG
                ).show()
            }

            is OpenHelp -> navigator.goToDestination(findNavController(), ScreenDest.HELP)

            is OpenDocumentsPage -> {
                // The documents go to the destination as a bundle built by PolicyDocumentsArgs.
                navigator.goToDestination(
                    findNavController(),
                    ScreenDest.POLICY_DOCUMENTS,
                    PolicyDocumentsArgs(event.documents).toBundle()
                )
            }

            is GoToEditAddressFlow -> {
                Intent(requireContext(), MtaAddressActivity::class.java).apply {
                    // These literal extra keys are the contract with the receiving activity;
                    // renaming one side alone breaks it with no compile error.
                    putExtra("POLICY_ID_KEY", event.policyId)
                    putExtra("MTA_PRODUCT_TYPE_KEY", event.productType)
                    startActivity(this)
                }
            }

            is GoToEditVehicleFlow -> {
                Intent(requireContext(), MtaVehicleActivity::class.java).apply {
                    putExtra("POLICY_ID_KEY", event.policyId)
                    putExtra("MTA_PRODUCT_TYPE_KEY", event.productType)
                    startActivity(this)
                }
            }

            is RenewPolicy -> {
                // Renewal receives only the policy id, under the literal key "policy-id".
                navigator.goToDestination(
                    findNavController(),
                    ScreenDest.POLICY_RENEWAL,
                    bundleOf("policy-id" to event.policyId)
                )
            }
        }
    }

}
