/*
 * Exposes the repository lookup as a callable use case that switches to the injected IO coroutine
 * context before reading, so the store read leaves the caller's dispatcher.
 */
package com.cymenex.zego.feature.minevia.usecase

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.workprovider.WorkProvider
import com.cymenex.zego.feature.minevia.repository.WorkProviderRepository
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FetchWorkProviderUseCase @Inject constructor(
    private val workProviderRepository: WorkProviderRepository,
    @IoCoroutineContext private val ioContext: CoroutineContext
) {
    /**
     * The operator lets callers write useCase(id); the result, null included, resumes in the
     * caller's context.
     */
    suspend operator fun invoke(id: UUID): WorkProvider? = withContext(ioContext) {
        workProviderRepository.fetchWorkProvider(id)
    }
}
