/*
 * Wraps the open-on-web request as a plain () -> Unit that sends OpenDocumentsOnWeb to the view
 * model when called.
 */
package com.cymenex.zego.feature.documents.presentation.ui

import com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel

class OpenDocumentsOnWebAction(private val viewModel: ViewDocumentsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.emitAction(DocumentsAction.OpenDocumentsOnWeb)
    }
}
