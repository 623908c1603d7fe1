/*
 * Shows the ownership choice sheet with the keeper input state's options and sends each pick to
 * the callback for the current selection type. Both dismissing and picking launch a coroutine on
 * the given scope rather than calling the suspending hide directly. A pick hides the sheet first,
 * then calls exactly one of the two callbacks, chosen by selectionType.
 */
package app.sheet

import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipSelectionBottomSheet
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.BottomSheetSelectionType
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.RegisteredKeeperInputState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ColumnScope.OwnershipSheetContent(
    keeperState: RegisteredKeeperInputState,
    selectionType: BottomSheetSelectionType,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onOwnerSelected: (Ownership) -> Unit,
    onKeeperSelected: (Ownership) -> Unit,
) {
    OwnershipSelectionBottomSheet(
        options = keeperState.ownershipOptions,
        titleRes = selectionType.titleResId,
        onDismiss = { scope.launch { sheetState.hide() } },
        onSelected = { option ->
            scope.launch {
                // Because hide suspends, the callback below runs only after hiding has completed;
                // if this coroutine is cancelled first, no callback runs.
                sheetState.hide()
                // selectionType is the value captured when this content was composed, so the pick
                // is routed by the type the sheet was opened for.
                when (selectionType) {
                    BottomSheetSelectionType.OWNER -> onOwnerSelected(option)
                    BottomSheetSelectionType.REGISTERED_KEEPER -> onKeeperSelected(option)
                }
            }
        },
    )
}
