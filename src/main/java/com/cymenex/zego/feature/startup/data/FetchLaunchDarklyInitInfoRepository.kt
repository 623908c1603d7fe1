/*
 * Loads the signed-in user's details from the monolith service and returns them as an Outcome of
 * LaunchDarklyInitResult. The response and the injected mapper go through v0_2.q, and
 * ResponseOutcomes.toOutcome then builds the outcome with the Apollo error parser.
 */
package com.cymenex.zego.feature.startup.data

import com.google.android.gms.internal.contextmanager.v0_2
import com.cymenex.zego.network.error.ApolloErrorParser
import outcome.Outcome
import outcome.OutcomeError
import response.ResponseOutcomes
import service.MonolithService

/**
 * Fetches the user information that is necessary to initialise LaunchDarkly.
 */
class FetchLaunchDarklyInitInfoRepository(
  private val monolithService: MonolithService,
  private val errorParser: ApolloErrorParser,
  private val mapUserInfoQueryDataToLaunchDarklyResult: MapUserInfoQueryDataToLaunchDarklyInitResult,
) {
  suspend fun fetchLaunchDarklyInitInfo(): Outcome<LaunchDarklyInitResult, OutcomeError> {
    return try {
      val response = monolithService.getUserInfo()
      return ResponseOutcomes.toOutcome(v0_2.q(response, mapUserInfoQueryDataToLaunchDarklyResult), errorParser)
    } catch (e: Exception) {
      Outcome.Failure(
        OutcomeError.General.Detailed("Launch Darkly initialisation failed", "Impossible to retrieve customer info", e),
      )
    }
  }
}
