/*
 * Loads the documents list and wraps the repository call with analytics. The sent event fires
 * before the request and the response event fires after it, for success and error alike.
 */
package com.cymenex.zego.feature.documents.domain

import com.cymenex.zego.coremodel.DocumentsList
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import javax.inject.Inject

class GetDocumentsUseCase @Inject constructor(
    private val repository: DocumentsRepository,
    private val analyticsHandler: GetDocumentsAnalyticsHandler,
) {
    suspend operator fun invoke(): Either<DocumentsList, ErrorEntity> {
        analyticsHandler.logRequestSent()
        // also logs the result and then returns it unchanged to the caller.
        return repository.getDocuments().also {
            analyticsHandler.logRequestResponse(it)
        }
    }
}
