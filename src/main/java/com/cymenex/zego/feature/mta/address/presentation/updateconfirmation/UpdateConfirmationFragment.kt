/*
 * Hosts the update confirmation screen in Compose and closes it when its view model reports
 * completion. The view model drives the screen and emits one-off events. The fragment collects
 * those events on the view lifecycle and answers Done by navigating back through the shared
 * navigator.
 */
package com.cymenex.zego.feature.mta.address.presentation.updateconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import ew.BaseMtaFragment
import ew.MtaEvent
import kotlinx.coroutines.launch
import com.zego.design.compose.styling.ZegoTheme
import wg.navControllerHandle

@AndroidEntryPoint
class UpdateConfirmationFragment : BaseMtaFragment() {

    private val viewModel: UpdateConfirmationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ZegoTheme {
                AddressMtaUpdateConfirmationScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flow is read once and collected again on each start. It is backed by a buffered
        // channel, so an event sent while the view is stopped waits and is handled on the next
        // start.
        val events = viewModel.events
        // Events are only handled while the view is at least started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        MtaEvent.Done -> {
                            navigator.navigateBack(navControllerHandle())
                        }
                    }
                }
            }
        }
    }
}
