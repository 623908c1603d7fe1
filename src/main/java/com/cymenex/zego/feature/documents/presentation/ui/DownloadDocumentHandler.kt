/*
 * Turns a document click into a DownloadDocument action on the view model, so it can be passed
 * anywhere a (UiDocument) -> Unit is expected.
 */
package com.cymenex.zego.feature.documents.presentation.ui

import com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel

class DownloadDocumentHandler(private val viewModel: ViewDocumentsViewModel) :
    (UiDocument) -> Unit {
    override fun invoke(document: UiDocument) {
        viewModel.emitAction(DocumentsAction.DownloadDocument(document))
    }
}
