/*
 * Implements the documents repository by running each call inside the injected coroutine context.
 * The document list comes from an Apollo query mapped through DocumentsMapper. Downloads are
 * handed to OkHttpHelper. Each method returns Either, holding a success value or an ErrorEntity.
 */
package com.cymenex.zego.feature.documents.data

import androidx.annotation.WorkerThread
import com.cymenex.zego.coremodel.DocumentsList
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.documents.domain.DocumentsRepository
import com.cymenex.zego.network.api.MonolithService
import com.cymenex.zego.network.error.ApolloErrorParser
import com.cymenex.zego.network.helper.OkHttpHelper
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class DocumentsRepositoryImpl @Inject constructor(
    private val monolithService: MonolithService,
    private val errorParser: ApolloErrorParser,
    private val okHttpHelper: OkHttpHelper,
    private val documentsMapper: DocumentsMapper,
    @IoCoroutineContext private val coroutineContext: CoroutineContext,
) : DocumentsRepository {

    @WorkerThread
    override suspend fun getDocuments(): Either<DocumentsList, ErrorEntity> = withContext(coroutineContext) {
        val response = monolithService.getUserDocuments()
        val data = response.data
        // Success needs both non-null data and no errors, so a response with partial data plus
        // errors counts as an error.
        if (data != null && !response.hasErrors()) {
            Either.Success<DocumentsList, ErrorEntity>(documentsMapper.map(data))
        } else {
            // When the parser returns null, GenericError is used instead, so the Error branch
            // always carries an entity.
            Either.Error(errorParser.parse(response.errors) ?: ErrorEntity.GenericError)
        }
    }

    @WorkerThread
    override suspend fun downloadDocument(url: String, name: String): Either<File, ErrorEntity> =
        withContext(coroutineContext) {
            // The helper already returns Either, so its result is passed through unchanged.
            okHttpHelper.downloadAndSaveFile(url, name)
        }

    @WorkerThread
    override suspend fun downloadDocumentFromBFF(url: String, name: String): Either<File, ErrorEntity> =
        withContext(coroutineContext) {
            // Same as downloadDocument, but it calls the helper's BFF download method.
            okHttpHelper.downloadAndSaveFileFromBFF(url, name)
        }
}
