/*
 * Hosts the purchase input Compose screen inside a fragment and turns its view model's one-off
 * events into navigation. The composable and the event collector share one view model instance, so
 * actions taken on screen reach this fragment as events. Each event maps to one navigator call,
 * made with the fragment's handle.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.briletix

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
import kotlinx.coroutines.launch
import mta.MtaFlowType
import navigation.requireHandle
import purchase.PurchaseInputBaseFragment
import purchase.PurchaseInputEvent
import com.zego.design.compose.styling.ZegoTheme

internal class PurchaseInputFragment : PurchaseInputBaseFragment() {
    /**
     * Scoped to this fragment, so the same instance outlives configuration changes and view
     * recreation.
     */
    val viewModel by viewModels<PurchaseInputViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment view's lifecycle rather than to window
        // detachment, so a back-stacked view is not left composed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ZegoTheme {
                PurchaseInputScreen(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val events = viewModel.events
        // Collects view model events while the fragment is at least started.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and restarted on
            // return, so no navigation is attempted while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event -> handleEvent(event) }
            }
        }
    }

    /**
     * The when is exhaustive over the event types, so a new event type has to be handled here
     * before the code compiles.
     */
    private fun handleEvent(event: PurchaseInputEvent) {
        when (event) {
            PurchaseInputEvent.NavigateBack -> {
                navigator.navigateBack(requireHandle())
            }

            is PurchaseInputEvent.NavigateToCalverelInput -> {
                // These key strings must match the ones the calverel input screen reads its
                // arguments by.
                navigator.navigateTo(
                    requireHandle(),
                    MtaFlowType.CALVEREL_INPUT,
                    bundleOf(
                        "POLICY_ID_KEY" to event.policyId,
                        "VEHICLE_KEY" to event.vehicle
                    )
                )
            }
        }
    }
}
