/*
 * Drives the web view bottom sheet. On creation it reads the destination from saved state, builds
 * the Display state, logs the matching screen view and emits a Load event with the destination's
 * URL and extra headers. After that it reacts only to the close action, by emitting Dismiss.
 */
package com.cymenex.zego.ui.bottomsheet.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.navigation2.BottomSheetWebViewDest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    stateHandler: WebViewBottomSheetStateHandler,
    analyticsHandler: WebViewBottomSheetAnalyticsHandler,
) : BaseViewModel<WebViewBottomSheetState, WebViewBottomSheetAction, WebViewBottomSheetEvent>() {
    override val state: ViewModelStateFlow<WebViewBottomSheetState>

    /**
     * Declared above init so it is assigned before init reads it. A missing DEST entry throws, so
     * the view model cannot be created.
     */
    private val dest: BottomSheetWebViewDest = savedStateHandle.get("DEST")
        ?: throw IllegalArgumentException("Category not found in fragment arguments")

    init {
        // state must be set before logOnInit reads it.
        state = initState(stateHandler.handleInitialState(dest))
        analyticsHandler.logOnInit(state.value)
        emitViewEvent(WebViewBottomSheetEvent.Load(dest.url, dest.extraHeaders))
    }

    override fun handleAction(viewAction: WebViewBottomSheetAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            is WebViewBottomSheetAction.CloseButtonTapped -> {
                emitViewEvent(WebViewBottomSheetEvent.Dismiss)
            }
        }
    }

}
