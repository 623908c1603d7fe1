package app.workprovider.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.cymenex.zego.feature.workprovider.viewmodel.CloseBottomSheet
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderDetailsViewModel

@OptIn(ExperimentalMaterialApi::class)
suspend fun CloseBottomSheetCoroutine(
    modalBottomSheetState: ModalBottomSheetState,
    viewModel: WorkProviderDetailsViewModel
) {
    // CloseBottomSheet is emitted only while the sheet is visible; hide() runs either way.
    if (modalBottomSheetState.isVisible) {
        viewModel.emitAction(CloseBottomSheet)
    }
    modalBottomSheetState.hide()
}
