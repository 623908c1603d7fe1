/*
 * Maps tooltip button actions to navigation. NextClick becomes a SwipeToNextPage view event for
 * the screen. ExploreNowClick sends DismissDialog, keyed by TOOLTIP_FRAGMENT_ID, through the
 * shared bottom-sheet channel. State is set once from TooltipStateHandler.initial() and is never
 * updated here.
 */
package com.cymenex.zego.feature.tooltip.viewmodel

import androidx.lifecycle.viewModelScope
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.feature.tooltip.presentation.TOOLTIP_FRAGMENT_ID
import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel
import com.cymenex.zego.ui.bottomsheet.events.DismissDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TooltipViewModel @Inject constructor(
    stateHandler: TooltipStateHandler,
    private val bottomSheetEventsChannel: BottomSheetEventsChannel,
) : BaseViewModel<TooltipViewState, TooltipViewAction, TooltipViewEvent>() {

    override val state: ViewModelStateFlow<TooltipViewState> = initState(stateHandler.initial())

    override fun handleAction(viewAction: TooltipViewAction) {
        // The base class's handling runs before this dispatch.
        super.handleAction(viewAction)
        // The when is exhaustive over the sealed interface, so any new action must add a branch
        // here.
        when (viewAction) {
            TooltipViewAction.NextClick -> emitViewEvent(TooltipViewEvent.SwipeToNextPage)
            // viewModelScope is passed as the scope in which the dismiss event is emitted.
            TooltipViewAction.ExploreNowClick -> bottomSheetEventsChannel.emitEvent(
                DismissDialog(TOOLTIP_FRAGMENT_ID),
                viewModelScope,
            )
        }
    }
}
