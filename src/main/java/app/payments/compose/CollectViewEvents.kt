/*
 * Routes the payments view model's events to one ViewEventCollector, which can act through the
 * given coroutine scope, snackbar state and bottom sheet state. It is a suspend call, so it
 * occupies the calling coroutine while collection runs.
 */
package app.payments.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.cymenex.zego.feature.payments.presentation.ui.SnackbarState
import com.cymenex.zego.feature.payments.presentation.ui.ViewEventCollector
import com.cymenex.zego.feature.payments.presentation.viewmodel.PaymentsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Cancelling the calling coroutine stops the collection.
 */
suspend fun CollectViewEvents(
    viewModel: PaymentsViewModel,
    scope: CoroutineScope,
    snackbarState: MutableState<SnackbarState?>,
    sheetState: ModalBottomSheetState
) = viewModel.viewEvents.collect(
    ViewEventCollector(
        scope,
        snackbarState,
        sheetState
    )
)
