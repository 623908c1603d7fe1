/*
 * A suspend extension that invokes the documents use case and returns its result.
 */
package documents

import com.cymenex.zego.feature.documents.domain.GetDocumentsUseCase

suspend fun GetDocumentsUseCase.getDocuments() = invoke()
