/*
 * Collects payments view events and applies each one to the snackbar MutableState or to the bottom
 * sheet it was given. Event kinds with no branch are ignored.
 */
package com.cymenex.zego.feature.payments.presentation.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Applies one-off payments view events to the snackbar and bottom sheet state. */
class ViewEventCollector(
    private val scope: CoroutineScope,
    private val messageState: MutableState<SnackbarState>,
    private val sheetState: ModalBottomSheetState,
) : FlowCollector<PaymentsViewEvent> {
    override suspend fun emit(value: PaymentsViewEvent) {
        when (value) {
            is PaymentsViewEvent.ShowErrorMessage -> {
                // Sets the message in a new coroutine on the given scope, so emit can return
                // before the state changes.
                scope.launch { messageState.value = SnackbarState.Visible(value.message) }
            }
            PaymentsViewEvent.DismissErrorMessage -> {
                messageState.value = SnackbarState.Hidden
            }
            PaymentsViewEvent.ShowSenseExplanationPopover -> {
                // show() suspends while the sheet animates open, so it runs in its own coroutine
                // and does not hold up the collector.
                scope.launch { sheetState.show() }
            }
            else -> Unit
        }
    }
}
