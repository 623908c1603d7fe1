/*
 * Defines the documents data contract: fetching the documents list and downloading a document into
 * a local File. Each result comes back as an Either holding either the value or an ErrorEntity.
 */
package com.cymenex.zego.feature.documents.domain

import com.cymenex.zego.coremodel.DocumentsList
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import java.io.File

interface DocumentsRepository {
    suspend fun getDocuments(): Either<DocumentsList, ErrorEntity>
    suspend fun downloadDocument(url: String, name: String): Either<File, ErrorEntity>
    suspend fun downloadDocumentFromBFF(url: String, name: String): Either<File, ErrorEntity>
}
