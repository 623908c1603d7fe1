package com.cymenex.zego.feature.startup.domain

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.ErrorFetchingTokensException
import com.cymenex.zego.domain.error.Either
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
            // The repository answers with an Either (it retries and catches itself): its error
            // becomes a failed Result, so callers must inspect the Result.
            when (repository.fetchTokens()) {
                is Either.Error -> Result.failure(ErrorFetchingTokensException())
                is Either.Success -> Result.success(Unit)
            }
        }
    }
}
