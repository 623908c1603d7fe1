/*
 * Passes a document download straight to the repository's downloadDocument with url and name
 * unchanged, and returns its File-or-error result without mapping or logging.
 */
package com.cymenex.zego.feature.documents.domain

import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import java.io.File
import javax.inject.Inject

class DownloadDocumentUseCase @Inject constructor(private val repository: DocumentsRepository) {
    suspend operator fun invoke(url: String, name: String): Either<File, ErrorEntity> = repository.downloadDocument(url, name)
}
