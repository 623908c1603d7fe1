/*
 * Hosts the value-input screen as Compose content inside a fragment and turns its view model's
 * one-off events into navigation. onCreateView renders ValueInput with the fragment-scoped view
 * model. onViewCreated then collects that view model's events while the view is at least STARTED.
 * NavigateBack goes through the base class navigator, and Continue hands the entered value and
 * insurer ID to the injected ValueInputNavigator. Any other event is ignored.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.value_input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cymenex.zego.coreui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.ValueInputNavigator
import com.zego.design.compose.styling.ZegoTheme
import valueinput.ValueInputEvent

@AndroidEntryPoint
class ValueInputFragment : BaseFragment() {

    /**
     * viewModels() scopes the instance to this fragment, so the Compose content and the event
     * collector below share one view model, and it is kept across configuration changes.
     */
    private val viewModel: ValueInputViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition with the fragment's view lifecycle rather than on detach, so
        // each recreated fragment view gets a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ZegoTheme {
                ValueInput(viewModel = viewModel)
            }
        }
    }

    /**
     * Hilt fills this when the fragment attaches, so it is set before any Continue event can be
     * collected.
     */
    @Inject lateinit var valueInputNavigator: ValueInputNavigator

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        // Collect one-off events only while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and relaunched on return,
            // so navigation is never attempted while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        ValueInputEvent.NavigateBack -> navigator().navigateBack(findNavController())
                        is ValueInputEvent.Continue -> valueInputNavigator.openNext(
                            findNavController(),
                            event.value,
                            event.insurerId
                        )
                        else -> Unit
                    }
                }
            }
        }
    }
}
