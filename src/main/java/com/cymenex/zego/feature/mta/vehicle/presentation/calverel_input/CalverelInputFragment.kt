/*
 * Hosts the calverel input Compose screen in a fragment and turns the view model's event stream
 * into navigation. onCreateView builds a ComposeView that renders CalverelInputContent inside
 * ZegoTheme and hands it the fragment's view model. onViewCreated then collects viewModel.events
 * against the view lifecycle. Done calls mtaNavigator().navigateBack, and ConfirmVehicle opens the
 * vehicle confirmation flow with the policy id and vehicle packed into a bundle.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import bundles.bundleOf
import com.auth0.android.request.internal.k_2
import calverel.BaseVehicleFragment
import calverel.CalverelInputEvent
import kotlinx.coroutines.launch
import mtaflow.MtaFlowType
import navhelpers.DialogHelper
import com.zego.design.compose.styling.ZegoTheme

/**
 * Calverel input screen; it draws the Compose content and turns view model events into navigation
 * through mtaNavigator().
 */
class CalverelInputFragment : BaseVehicleFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the Compose content and the event collector
     * below share one instance, and it outlives configuration changes.
     */
    private val viewModel by viewModels<CalverelInputViewModel>()

    /**
     * The view is built in code from requireContext(), which throws if the fragment is not
     * attached; the inflater and container are not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.a_2)
        setContent {
            ZegoTheme {
                CalverelInputContent(
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collects view model events while the view is at least STARTED
        k_2.t(viewLifecycleOwner).launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so navigation is never driven while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        // Both branches look up the nav controller from this fragment through
                        // DialogHelper. ConfirmVehicle puts its policyId and vehicle under the
                        // string keys POLICY_ID_KEY and VEHICLE_KEY for the VEHICLE_CONFIRMATION
                        // flow.
                        CalverelInputEvent.Done -> mtaNavigator().navigateBack(
                            DialogHelper.findNavController(this@CalverelInputFragment),
                        )
                        is CalverelInputEvent.ConfirmVehicle -> mtaNavigator().navigate(
                            DialogHelper.findNavController(this@CalverelInputFragment),
                            MtaFlowType.VEHICLE_CONFIRMATION,
                            bundleOf(
                                "POLICY_ID_KEY" to it.policyId,
                                "VEHICLE_KEY" to it.vehicle,
                            ),
                        )
                    }
                }
            }
        }
    }
}
