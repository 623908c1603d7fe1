/*
 * Turns the outcome of a documents load into the DocumentState the screen shows. The screen starts
 * in a loading state, any failed load becomes a generic error state, and a successful load becomes
 * whatever the mapper builds from the returned list.
 */
package com.cymenex.zego.feature.documents.presentation.viewmodel

import com.cymenex.zego.R
import com.cymenex.zego.coremodel.DocumentsList
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.domain.featureflag.FeatureFlag
import com.cymenex.zego.feature.documents.presentation.mapper.ViewDocumentMapper
import com.cymenex.zego.feature.documents.presentation.ui.DocumentState
import javax.inject.Inject

class DocumentsStateHandler
    @Inject
    constructor(
        val featureFlag: FeatureFlag,
        val viewDocumentMapper: ViewDocumentMapper,
    ) {
        fun handleInitialState(): DocumentState.Loading = DocumentState.Loading

        fun handleDocumentsLoaded(
            currentState: DocumentState,
            response: Either<DocumentsList, ErrorEntity>,
        ): DocumentState {
            return when (response) {
                is Either.Error -> {
                    // Every error entity gives the same generic title and message, so the cause of
                    // the error is never shown.
                    DocumentState.Error(
                        title = StringSpecification.Resource(R.string.generic_error_title),
                        message = StringSpecification.Resource(R.string.generic_error_message),
                    )
                }

                is Either.Success -> {
                    val documents = response.data
                    val partialError = response.partialError
                    // A success can still carry a partial error, so the mapper gets it together
                    // with the documents and the featureFlag's privateHireDocuments value.
                    viewDocumentMapper.map(documents, partialError, featureFlag.privateHireDocuments)
                }
            }
        }
    }
