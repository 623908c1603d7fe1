/*
 * Hosts the vehicle info screen as a Compose view that draws the view model's UI state, and turns
 * the view model's one-off effects into navigation or the phone dialer. The view model owns the
 * state and decides which effect to send. The fragment only renders that state and reacts to each
 * effect it collects. actionHandler is lateinit, so it must be assigned before a Continue effect
 * arrives, or reading it throws UninitializedPropertyAccessException.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_info

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import com.zego.design.compose.styling.ZegoTheme
import mw.VehicleInfoActionHandler
import wg.DialogHelper
import yw.BaseFragment
import yw.VehicleInfoEffect

class VehicleInfoFragment : BaseFragment() {
    val viewModel: VehicleInfoViewModel by viewModels()

    lateinit var actionHandler: VehicleInfoActionHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // composition follows the fragment's view rather than the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ZegoTheme {
                    // collectAsState recomposes the page each time the UI state emits a new value.
                    vehicleInfoPage(args = viewModel.getUiState().collectAsState())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val effects = viewModel.effect
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view lifecycle drops below STARTED and restarted
            // when it reaches STARTED again, so effects are not handled while the screen is
            // stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { effect ->
                    when (effect) {
                        // Back and Close take the same path and close through the navigator.
                        VehicleInfoEffect.Back -> {
                            navigator().close(DialogHelper.findNavController(this@VehicleInfoFragment))
                        }

                        VehicleInfoEffect.Close -> {
                            navigator().close(DialogHelper.findNavController(this@VehicleInfoFragment))
                        }

                        is VehicleInfoEffect.CallNumber -> {
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call, so no call permission is needed; fromParts encodes
                            // the phone as the scheme-specific part of a tel URI.
                            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", effect.phone, null))
                            startActivity(dialIntent)
                        }

                        is VehicleInfoEffect.Continue -> {
                            // The vehicle and policy id come from the effect, which the view model
                            // fills from its navigation arguments.
                            actionHandler.navigate(
                                DialogHelper.findNavController(this@VehicleInfoFragment),
                                effect.vehicle,
                                effect.policyId
                            )
                        }
                    }
                }
            }
        }

    }
}
