/*
 * Drives the score info pager. It starts from the handler's initial state and counts pages as Next
 * is pressed. Each press emits a new state whose button matches the new page, then an event
 * telling the screen to move to that page. OK sends DismissDialog for this sheet through the
 * shared bottom sheet channel.
 */
package com.cymenex.zego.feature.scoreinfo.viewmodel

import androidx.lifecycle.viewModelScope
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.feature.scoreinfo.analytics.ScoreInfoAnalyticsHandler
import com.cymenex.zego.feature.scoreinfo.ui.SCORE_INFO_FRAGMENT_ID
import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel
import com.cymenex.zego.ui.bottomsheet.events.DismissDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
public class ScoreInfoViewModel @Inject constructor(
    private val stateHandler: ScoreInfoStateHandler,
    private val bottomSheetEventsChannel: BottomSheetEventsChannel,
    analyticsHandler: ScoreInfoAnalyticsHandler,
) : BaseViewModel<ScoreInfoViewState, ScoreInfoViewAction, ScoreInfoViewEvent>(analyticsHandler) {
    override val state: ViewModelStateFlow<ScoreInfoViewState>
            = initState(stateHandler.handleInitialState())

    /**
     * Zero-based current page, kept here rather than in the view state; nothing caps it at the
     * last index.
     */
    private var selectedPage: Int = 0

    override fun handleAction(viewAction: ScoreInfoViewAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            is NextClick -> {
                // The index is incremented before both emits, so the state and the event share the
                // new index; from page 0, the first press yields page 1.
                selectedPage++
                emitState(stateHandler.handlePage(selectedPage, state.value))
                emitViewEvent(NavigateToPage(selectedPage))
            }

            is OkClick -> bottomSheetEventsChannel.emitEvent(
                DismissDialog(SCORE_INFO_FRAGMENT_ID),
                viewModelScope,
            )
        }
    }
}
