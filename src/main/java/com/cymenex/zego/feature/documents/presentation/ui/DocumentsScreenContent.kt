/*
 * Shows exactly one view inside a Column, chosen by the current DocumentState: a loading screen,
 * an empty view, an error view with retry, the private hire view, or the document list. The
 * callbacks are handed straight to the chosen view, so retries and clicks go back to the caller
 * unchanged.
 */
package com.cymenex.zego.feature.documents.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.coreui.composable.LoadingScreen

@Composable
fun DocumentsScreenContent(
    state: DocumentState,
    onRetry: () -> Unit,
    onPrivateHireClick: () -> Unit,
    onDocumentClick: (UiDocument) -> Unit,
) {
    Column {
        when (state) {
            is DocumentState.Loading -> {
                LoadingScreen()
            }
            is DocumentState.NoDocuments -> {
                EmptyView()
            }
            is DocumentState.Error -> {
                ErrorView(title = resolve(state.title), message = resolve(state.message), onRetry = onRetry)
            }
            is DocumentState.PrivateHireView -> {
                PrivateHireDocumentsView(onPrivateHireClick)
            }
            is DocumentState.Data -> {
                // Each tapped UiDocument goes to onDocumentClick as it is, with no filtering here.
                DocumentsList(state.documents, onDocumentClick)
            }
            else -> {
                // no-op
            }
        }
    }
}
