/*
 * Lists the states the documents screen can render: loading, no documents, the private hire view,
 * an error with a title and message, or a ready list of documents.
 */
package com.cymenex.zego.feature.documents.presentation.ui

import com.cymenex.zego.coreui.component.StringSpecification
import kotlinx.collections.immutable.ImmutableList

sealed interface DocumentState {
    object Loading : DocumentState

    object NoDocuments : DocumentState

    object PrivateHireView : DocumentState

    data class Error(
        val title: StringSpecification,
        val message: StringSpecification,
    ) : DocumentState

    data class Data(val documents: ImmutableList<UiDocument>) : DocumentState
}
