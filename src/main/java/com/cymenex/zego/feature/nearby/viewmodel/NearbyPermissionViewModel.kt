/*
 * Drives the nearby-permission bottom sheet. A tap on allow launches a coroutine on the injected
 * IO context that asks NearbyPermissionUseCase for the permission. It then emits the outcome as a
 * PermissionResult view event and dismisses the sheet through the bottom-sheet events channel.
 * Screen state is Unit, so all output goes through view events.
 */
package com.cymenex.zego.feature.nearby.viewmodel

import androidx.lifecycle.viewModelScope
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel
import com.cymenex.zego.ui.bottomsheet.events.DismissDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

@HiltViewModel
class NearbyPermissionViewModel @Inject constructor(
    analyticsHandler: NearbyPermissionAnalyticsHandler,
    @IoCoroutineContext private val coroutineContext: CoroutineContext,
    private val permissionUseCase: NearbyPermissionUseCase,
    private val bottomSheetEventsChannel: BottomSheetEventsChannel
) :
    BaseViewModel<Unit, NearbyPermissionViewAction, NearbyPermissionViewEvent>(analyticsHandler) {

    override val state: ViewModelStateFlow<Unit> = initState(Unit)

    init {
        @Suppress("UnnecessaryVariable") // read the initial state before logging init
        val initState = state.value
        analyticsHandler.logOnInit(initState)
    }

    override fun handleAction(viewAction: NearbyPermissionViewAction) {
        super.handleAction(viewAction)

        when (viewAction) {
            is NearbyPermissionViewAction.AllowClicked -> viewModelScope.launch(coroutineContext) {
                val isPermissionGranted =
                    permissionUseCase.requestMotionPermission(viewAction.velrifenHandler)

                // Emitted before the sheet is dismissed; PermissionResult is the event
                // NearbyPermissionAnalyticsHandler turns into granted or declined tracking.
                emitViewEvent(NearbyPermissionViewEvent.PermissionResult(isPermissionGranted))

                // Runs for both granted and denied, so the sheet closes after every allow tap once
                // the request returns.
                bottomSheetEventsChannel.emitEvent(
                    DismissDialog("NEARBY_PERMISSION_FRAGMENT_ID"),
                    viewModelScope
                )
            }
        }
    }
}
