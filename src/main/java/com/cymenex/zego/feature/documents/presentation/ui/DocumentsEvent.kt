/*
 * One-off effects for the documents screen: showing an error message, opening a downloaded file,
 * or opening the web with an access token.
 */
package com.cymenex.zego.feature.documents.presentation.ui

import com.cymenex.zego.coreui.component.StringSpecification
import java.io.File

sealed interface DocumentsEvent {
    data class ShowError(val message: StringSpecification) : DocumentsEvent

    data class ShowDocument(val fileToOpen: File) : DocumentsEvent

    data class OpenWeb(val accessToken: String) : DocumentsEvent
}
