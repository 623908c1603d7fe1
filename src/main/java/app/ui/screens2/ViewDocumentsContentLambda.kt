/*
 * Renders DocumentsScreen with the fragment's view model, document-selected callback and token,
 * plus an OpenWebDocumentLambda that sends titles to the full-screen web view.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.documents.presentation.ui.DocumentsScreen
import com.cymenex.zego.feature.documents.presentation.ui.ViewDocumentsFragment

// Content of the documents fragment: the bare screen (variant 0) or the screen wrapped in the theme
class ViewDocumentsContentLambda(
    private val variant: Int,
    private val fragment: ViewDocumentsFragment,
) {
    @Composable
    fun renderContent() {
        // with(fragment) lets viewModel, onDocumentSelected() and token resolve to the fragment's
        // members.
        with(fragment) {
            when (variant) {
                0 -> DocumentsScreen(
                    viewModel,
                    onDocumentSelected(),
                    OpenWebDocumentLambda(fragment),
                    token,
                )
                else -> ZegoTheme {
                    DocumentsScreen(
                        viewModel,
                        onDocumentSelected(),
                        OpenWebDocumentLambda(fragment),
                        token,
                    )
                }
            }
        }
    }
}
