/*
 * Lists the user actions on the documents screen: downloading one document, or opening documents
 * on the web.
 */
package com.cymenex.zego.feature.documents.presentation.ui

sealed interface DocumentsAction {
    data class DownloadDocument(val doc: UiDocument) : DocumentsAction

    object OpenDocumentsOnWeb : DocumentsAction
}
