package documents2

import com.cymenex.zego.feature.documents.presentation.ui.DocumentState
import com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel

internal suspend fun ViewDocumentsViewModel.LoadDocumentsLambda() {
    // Show the loading state only when no documents are displayed yet.
    when (state.value) {
        is DocumentState.Data -> {
        }
        else -> {
            emitState(newState = DocumentState.Loading)
        }
    }
    // This runs even when Data is already shown, so existing documents stay on screen during a
    // refresh.
    val result = getDocuments()
    emitStateUpdate { stateHandler.handleDocumentsLoaded(this, result) }
}
