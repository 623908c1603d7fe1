/*
 * Hosts the registration input Compose screen in a fragment and reacts to the view model's events
 * with navigation or an error snackbar. A single view model instance feeds both the composable and
 * the event collector, which starts in onViewCreated and runs only while the view is started. Each
 * event becomes one action: going back, showing a generic error, or opening vehicle info with the
 * vehicle and policy id.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input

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
import com.cymenex.zego.R
import kotlinx.coroutines.launch
import mta.MtaFlowType
import navigation.requireHandle
import registration.RegistrationInputBaseFragment
import registration.RegistrationInputEvent
import com.zego.design.snackbar.Snackbar
import com.zego.design.alert.Alert
import com.zego.design.compose.styling.ZegoTheme

internal class RegistrationInputFragment : RegistrationInputBaseFragment() {

    /**
     * Fragment-scoped view model, so it survives configuration changes.
     */
    val viewModel: RegistrationInputViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle, not when the view
        // detaches from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ZegoTheme {
                RegistrationInputScreen(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val events = viewModel.events
        // Collects view model events while the fragment is at least started.
        viewLifecycleOwner.lifecycleScope.launch {
            // Stopping cancels collection and starting resumes it, so the snackbar and navigation
            // only run while the view is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event -> handleEvent(event) }
            }
        }
    }

    private fun handleEvent(event: RegistrationInputEvent) {
        when (event) {
            RegistrationInputEvent.NavigateBack -> navigator.navigateBack(requireHandle())

            // The snackbar is attached to the fragment's view, so it only appears while that view
            // exists.
            RegistrationInputEvent.ShowError -> Snackbar.make(
                requireView(),
                body = requireContext().getString(R.string.global_generic_error),
                alertStyle = Alert.NEGATIVE
            ).show()

            is RegistrationInputEvent.NavigateToVehicleInfo -> navigator.navigateTo(
                requireHandle(),
                MtaFlowType.VEHICLE_INFO,
                bundleOf(
                    "VEHICLE_KEY" to event.vehicle,
                    "POLICY_ID_KEY" to event.policyId
                )
            )
        }
    }
}
