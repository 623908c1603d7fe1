package com.cymenex.zego.feature.startup.domain

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.feature.startup.data.TokensRepository
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import kotlin.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FetchTokensUseCase @Inject constructor(
    private val repository: TokensRepository,
    private val logger: Taqueria,
    @IoCoroutineContext private val io: CoroutineContext
) {
    private val tag = "FetchTokensUseCase"

    suspend operator fun invoke(): Result<Unit> {
        logger.trace(tag, "Fetching tokens")
        return withContext(io) {
            // Any exception from fetchTokens becomes a failed Result instead of propagating, so
            // callers must inspect the Result.
            runCatching { repository.fetchTokens() }
        }
    }
}
