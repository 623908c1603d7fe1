/*
 * Sends each event from the view model's viewEvents stream to a UserStatusCollector built with the
 * bottom sheet state and a visibility flag.
 */
package app.sheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import app.compose.pointer.UserStatusCollector
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.RegisteredKeeperInputViewModel

/**
 * Suspends while collecting, so it must run inside a coroutine.
 */
internal suspend fun ViewEventCollector(
    viewModel: RegisteredKeeperInputViewModel,
    sheetState: ModalBottomSheetState,
    visibleState: MutableState<Boolean>
) = viewModel.viewEvents.collect(UserStatusCollector(4, sheetState, visibleState))
