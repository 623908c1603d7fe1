/*
 * Hosts the engine size input Compose screen and turns view model events into navigation, using
 * the same build-then-collect order as the calverel screen. Done goes back through mtaNavigator().
 * ConfirmEngineSize instead passes policyId and vehicle as separate arguments to the injected
 * navigator, with no bundle. That property has to be assigned before a confirmation event is
 * collected.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.engine_size

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.auth0.android.request.internal.k_2
import enginenavigation.EngineSizeNavigator
import enginesize.BaseEngineSizeFragment
import enginesize.EngineSizeInputEvent
import kotlinx.coroutines.launch
import navhelpers.DialogHelper
import com.zego.design.compose.styling.ZegoTheme

/**
 * Uses the same event wiring as the calverel screen, but confirmation goes through the navigator
 * property rather than mtaNavigator().
 */
class EngineSizeInputFragment : BaseEngineSizeFragment() {

    private val viewModel by viewModels<EngineSizeInputViewModel>()

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException. It is
     * read only in the ConfirmEngineSize branch, and a Done event works even if it was never set.
     */
    lateinit var navigator: EngineSizeNavigator

    /**
     * Uses requireContext(), so this only runs while the fragment is attached. The returned
     * ComposeView is the whole fragment view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.a_2)
        setContent {
            ZegoTheme {
                EngineSizeInputContent(
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collects view model events while the view is at least STARTED
        k_2.t(viewLifecycleOwner).launch {
            // Collection stops below STARTED and restarts when the view returns to STARTED, so an
            // event is never handled while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        // Nav controllers come from DialogHelper for this fragment in both
                        // branches, so back and forward navigation act on the same controller.
                        EngineSizeInputEvent.Done -> mtaNavigator().navigateBack(
                            DialogHelper.findNavController(this@EngineSizeInputFragment),
                        )
                        is EngineSizeInputEvent.ConfirmEngineSize -> navigator.navigate(
                            DialogHelper.findNavController(this@EngineSizeInputFragment),
                            it.policyId,
                            it.vehicle,
                        )
                    }
                }
            }
        }
    }
}
