/*
 * Turns the fetched documents list, an optional partial error and the private hire flag into the
 * DocumentState that the screen renders.
 */
package com.cymenex.zego.feature.documents.presentation.mapper

import com.cymenex.zego.R
import com.cymenex.zego.coremodel.DocumentsList
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.documents.presentation.ui.DocumentState
import com.cymenex.zego.feature.documents.presentation.ui.UiDocument
import com.cymenex.zego.infrastructure.session.UserProvider
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

class ViewDocumentMapper @Inject constructor(
    userProvider: UserProvider,
) {
    /**
     * Branch order matters here. A partial error wins even when documents arrived, and the list is
     * checked for emptiness only when there is no error. For example, an empty list with
     * privateHire true gives PrivateHireView, and with false gives NoDocuments.
     */
    fun map(
        documentsList: DocumentsList,
        partialError: ErrorEntity?,
        privateHire: Boolean,
    ): DocumentState = when {
        partialError != null -> {
            DocumentState.Error(
                title = StringSpecification.Resource(R.string.generic_error_title),
                message = StringSpecification.Resource(R.string.generic_error_message),
            )
        }
        documentsList.documents.isEmpty() && privateHire -> {
            DocumentState.PrivateHireView
        }
        documentsList.documents.isEmpty() && !privateHire -> {
            DocumentState.NoDocuments
        }
        else -> {
            // Only non-empty lists without an error reach this branch. Each document keeps its
            // label and type, and its downloadUrl becomes the UI url.
            DocumentState.Data(
                documents = documentsList.documents.map {
                    UiDocument(
                        label = it.label,
                        type = it.type,
                        url = it.downloadUrl,
                    )
                }.toImmutableList(),
            )
        }
    }
}
