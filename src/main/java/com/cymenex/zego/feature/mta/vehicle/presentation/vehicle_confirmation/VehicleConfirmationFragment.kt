/*
 * Hosts the vehicle confirmation screen as Compose content and maps its view model's events to
 * navigation. The flow is the same as the value-input fragment: onCreateView renders
 * VehicleConfirmationPage, and onViewCreated collects events while the view is at least STARTED.
 * NavigateBack and Close both lead back through the base navigator. OpenQuote starts the QUOTE MTA
 * flow with a bundle holding the vehicle, the policy ID and MtaType.VEHICLE.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cymenex.zego.coreui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import mta.MtaType
import mtaflow.MtaFlowType
import com.zego.design.compose.styling.ZegoTheme
import vehicleconfirmation.VehicleConfirmationEvent

@AndroidEntryPoint
class VehicleConfirmationFragment : BaseFragment() {

    private val viewModel: VehicleConfirmationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so a recreated view
        // builds new content instead of keeping the old one.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ZegoTheme {
                VehicleConfirmationPage(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        // Collect one-off events only while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // Restarting collection on each STARTED means events are only acted on while the
            // fragment is visible, so no navigation call runs on a stopped fragment.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        VehicleConfirmationEvent.NavigateBack -> navigator().navigateBack(findNavController())
                        // Close is handled exactly like NavigateBack, with no separate exit path.
                        // The OpenQuote bundle below uses the same VEHICLE_KEY and POLICY_ID_KEY
                        // names that VehicleConfirmationViewModel reads from its own arguments.
                        VehicleConfirmationEvent.Close -> navigator().navigateBack(findNavController())
                        is VehicleConfirmationEvent.OpenQuote -> navigator().startMtaFlow(
                            findNavController(),
                            MtaFlowType.QUOTE,
                            bundleOf(
                                "VEHICLE_KEY" to event.vehicle,
                                "POLICY_ID_KEY" to event.policyId,
                                "MTA_TYPE_KEY" to MtaType.VEHICLE,
                            )
                        )
                        else -> Unit
                    }
                }
            }
        }
    }
}
