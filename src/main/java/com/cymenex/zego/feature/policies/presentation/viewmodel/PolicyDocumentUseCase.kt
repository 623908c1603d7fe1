/*
 * Downloads a policy document as a cold flow that emits one Either: either the repository's
 * result, or an Error wrapping whatever was thrown, with non-Exception throwables first wrapped in
 * an Exception.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.documents.domain.DocumentsRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PolicyDocumentUseCase @Inject constructor(
    private val repository: DocumentsRepository,
) {

    fun downloadDocument(url: String, name: String): Flow<Either<File, ErrorEntity>> {
        // A trailing slash is stripped from the base URL so that a url starting with a slash joins
        // with a single slash between them.
        val fullUrl = com.cymenex.zego.network.BuildConfig.BACKEND_BASE_URL.removeSuffix("/") + url
        return flow {
            kotlin.runCatching { repository.downloadDocumentFromBFF(fullUrl, name) }
                .onSuccess { emit(it) }
                .onFailure { emit(Either.Error(ErrorEntity.Other(it as? Exception ?: Exception(it)))) }
        }
    }
}
