/*
 * Fetches monolith and telematics tokens from the BFF on the IO coroutine context. It stores the
 * mapped result in TokensProvider and wraps the response as an Either. Any exception is logged,
 * and the call then retries itself after a fixed delay until the retry count passes the limit.
 */
package com.cymenex.zego.feature.startup.data

import com.cymenex.zego.auth.TokensProvider
import com.cymenex.zego.auth.tokens.ZegoTokens
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.ErrorFetchingTokensException
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.BffService
import com.cymenex.zego.network.domain.error.toModelAndErrorsPair
import com.cymenex.zego.network.error.ApolloErrorParser
import com.cymenex.zego.network.error.toResponse

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TokensRepository @Inject constructor(
    @IoCoroutineContext private val coroutineContext: CoroutineContext,
    private val bffService: BffService,
    private val errorParser: ApolloErrorParser,
    private val tokensProvider: TokensProvider,
    internal val tokensMapper: TokensMapper,
    private val logger: Taqueria,
) {
    private val TAG = "TokensRepository"
    private val GET_TOKENS_RETRIES = 10
    private val GET_TOKENS_DELAY = 200L

    /**
     * retries counts the attempts already made, so callers start at 0.
     */
    suspend fun fetchTokens(retries: Int = 0): Either<ZegoTokens, ErrorEntity> {
        return try {
            // The also block runs before toResponse, so the mapped tokens are written to
            // tokensProvider even when toResponse then reports errors.
            withContext(coroutineContext) {
                (bffService.getToken().toModelAndErrorsPair(tokensMapper::invoke)
                    .also { pair -> tokensProvider.zegoTokens = pair.first }).toResponse(errorParser = errorParser)
            }
        } catch (e: Exception) {
            // The logged number is retries + 1, so the first failure logs 1.
            logger.error(TAG, throwable = ErrorFetchingTokensException("Failed to retrieve monolith and telematics token retrying ${retries + 1}"))
            // The test is strictly greater than. With a limit of 10, the recursion stops only when
            // retries is 11. That gives 12 attempts in all and 11 delays of 200 ms, about 2.2 s of
            // waiting.
            if (retries > GET_TOKENS_RETRIES) {
                Either.Error(ErrorEntity.Other(e))
            } else {
                delay(GET_TOKENS_DELAY)
                // The explicit return leaves the catch with the result of the retried call, which
                // carries the incremented count.
                return fetchTokens(retries + 1)
            }
        }
    }
}
