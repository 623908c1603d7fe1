/*
 * Shows one of several content fragments inside a bottom sheet, chosen by an id from the arguments
 * bundle. Three lazily read arguments set that id, whether the app bar shows, and whether the app
 * bar and container become transparent with the content moved up. onViewCreated applies the layout
 * choices and puts the chosen child into the host container. It then listens on the injected
 * events channel so other code can close this sheet by id.
 */
package com.cymenex.zego.ui.bottomsheet.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.cymenex.zego.R
import com.cymenex.zego.base.observeWithLifecycle
import com.cymenex.zego.coreui.util.onClickWithDebounce
import com.cymenex.zego.databinding.ZegoBottomSheetFragmentBinding
import com.cymenex.zego.feature.nearby.ui.NearbyPermissionFragment
import com.cymenex.zego.feature.dornevo.presentation.ui.DorneVoFragment
import com.cymenex.zego.feature.reauthentication.presentation.ui.ReauthenticationFragment
import com.cymenex.zego.feature.scoreinfo.ui.ScoreInfoFragment
import com.cymenex.zego.feature.tooltip.presentation.TooltipFragment
import com.cymenex.zego.feature.trackinginfo.abc.ui.ExtraFeedbackFragment
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.FRAGMENT_IDS_MAP
import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel
import com.cymenex.zego.ui.bottomsheet.events.DismissDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ZegoBottomSheetFragment : Hilt_ZegoBottomSheetFragment<ZegoBottomSheetFragmentBinding>() {

    /**
     * Passes false so the inflated root is returned rather than attached to container here.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ZegoBottomSheetFragmentBinding {
        return ZegoBottomSheetFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Read once on first access, so arguments must be set by then; null when arguments or the key
     * are missing, which sends the child lookup below to its throwing branch.
     */
    private val fragmentIdLazy: Lazy<String?> = lazy {
        arguments?.getString(BOTTOM_SHEET_FRAGMENT_ID)
    }

    /**
     * Defaults to true both when the key is absent and when there are no arguments.
     */
    private val bottomSheetClosableLazy: Lazy<Boolean> = lazy {
        arguments?.getBoolean(BOTTOM_SHEET_CLOSABLE, true) ?: true
    }

    /**
     * Defaults to false when the key or the arguments are missing, so the layout keeps its own
     * constraints and backgrounds.
     */
    private val transparentAppbarLazy: Lazy<Boolean> = lazy {
        arguments?.getBoolean(BOTTOM_SHEET_TRANSPARENT_APPBAR, false) ?: false
    }

    private val fragmentId: String?
        get() = fragmentIdLazy.value

    @Inject
    lateinit var eventsChannel: BottomSheetEventsChannel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutAppBar.isVisible = bottomSheetClosableLazy.value

        if (transparentAppbarLazy.value) {
            // Let the content start at the top of the container, under the transparent app bar
            ConstraintSet().apply {
                // Cloning copies the container's current constraints so that only the scroll
                // view's top link changes when the set is applied.
                clone(binding.zegoBottomSheetContainer)
                connect(
                    R.id.zego_bottom_sheet_nested_scroll_view,
                    ConstraintSet.TOP,
                    R.id.zego_bottom_sheet_container,
                    ConstraintSet.TOP
                )
                applyTo(binding.zegoBottomSheetContainer)
            }
            binding.layoutAppBar.background = ColorDrawable(Color.TRANSPARENT)
            binding.zegoBottomSheetContainer.background = ColorDrawable(Color.TRANSPARENT)
        }

        binding.bottomsheetClose.onClickWithDebounce { dismiss() }

        // The child fragment manager ties the content to this sheet, and replace swaps out any
        // child already in the host container.
        childFragmentManager.beginTransaction()
            .replace(
                binding.bottomsheetHostFragment.id,
                when {
                    // Checked first, so an id found in FRAGMENT_IDS_MAP wins over the literal ids
                    // below; only this branch forwards the sheet's arguments.
                    FRAGMENT_IDS_MAP.containsKey(fragmentId) -> {
                        ExtraFeedbackFragment.newInstance(arguments)
                    }
                    // These ids match literally and their fragments get no arguments; an unknown
                    // or null id reaches the throw and fails view creation.
                    fragmentId == "TOOLTIP_FRAGMENT_ID" -> TooltipFragment()
                    fragmentId == "NPS_SURVEY_FRAGMENT_ID" -> DorneVoFragment()
                    fragmentId == "REAUTHENTICATION_FRAGMENT_ID" -> ReauthenticationFragment()
                    fragmentId == "scoreInfo" -> ScoreInfoFragment()
                    fragmentId == "NEARBY_PERMISSION_FRAGMENT_ID" -> NearbyPermissionFragment()
                    else -> throw Exception(Throwable("fragmentId $fragmentId not found in ZegoBottomSheetFragment arguments"))
                }
            )
            .commit()

        // Collected only while at least STARTED; a DismissDialog closes the sheet only when its id
        // matches, so an event for "scoreInfo" leaves a "TOOLTIP_FRAGMENT_ID" sheet open.
        eventsChannel.viewEvents.observeWithLifecycle(
            lifecycleOwner = this@ZegoBottomSheetFragment,
            minActiveState = Lifecycle.State.STARTED
        ) { events ->
            when (events) {
                is DismissDialog -> if (events.fragmentId == fragmentId) dismiss()
            }
        }
    }
}
