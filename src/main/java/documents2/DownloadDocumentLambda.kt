/*
 * Downloads the requested document and turns the outcome into one view event: either the file to
 * open or a generic error message.
 */
package documents2

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.documents.presentation.ui.DocumentsAction
import com.cymenex.zego.feature.documents.presentation.ui.DocumentsEvent
import com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel
import java.io.File

internal suspend fun ViewDocumentsViewModel.DownloadDocumentLambda(action: DocumentsAction) {
    // Callers must pass a DownloadDocument action, because any other subtype makes this cast
    // throw.
    val doc = (action as DocumentsAction.DownloadDocument).doc
    // Error details are dropped, so every failure shows the same resource string.
    when (val result: Either<File, ErrorEntity> = downloadDocument(doc.url, doc.label)) {
        is Either.Error -> emitViewEvent(event = DocumentsEvent.ShowError(StringSpecification.Resource(R.string.generic_error_message)))
        is Either.Success -> emitViewEvent(event = DocumentsEvent.ShowDocument(fileToOpen = result.data))
    }
}
