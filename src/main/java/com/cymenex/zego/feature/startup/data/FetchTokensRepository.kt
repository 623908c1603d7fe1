/*
 * Runs TokensQuery through the BFF Apollo client and returns a pair of token strings as an
 * Outcome. TokensMapper builds the pair through v0_2.q, and ApolloErrorParser parses response
 * errors.
 */
package com.cymenex.zego.feature.startup.data

import bff.TokensQuery
import com.google.android.gms.internal.contextmanager.v0_2
import com.cymenex.zego.network.error.ApolloErrorParser
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import logging.Logger
import outcome.Outcome
import outcome.OutcomeError
import response.ResponseOutcomes
import service.BffService

class FetchTokensRepository(
  private val dispatcherProvider: DispatcherProvider,
  private val bffService: BffService,
  private val errorParser: ApolloErrorParser,
  private val tokensMapper: TokensMapper,
  private val logger: Logger,
) {
  private val TAG = "FetchTokensRepository"

  suspend fun fetchTokens(): Outcome<Pair<String, String>, OutcomeError> {
    // Moves the network call and the mapping onto the IO dispatcher, whatever thread the caller is
    // on.
    return withContext(dispatcherProvider.io()) {
      try {
        val response = bffService.apolloClient.query(TokensQuery()).execute()
        ResponseOutcomes.toOutcome(v0_2.q(response) { tokensMapper(it) }, errorParser)
      } catch (remoteError: Exception) {
        // Logs each exception with its cause and reports it as a Remote error.
        logger.error(TAG, "Failed to retrieve monolith and telematics token", remoteError)
        Outcome.Failure(OutcomeError.Remote(remoteError))
      }
    }
  }
}
