/*
 * Loads score insights off the caller's thread. invoke first logs a trace under the class's simple
 * name. It then runs LoadScoreInsightsBlock inside the injected IO coroutine context and returns
 * whatever that block produces.
 */
package com.cymenex.zego.feature.insights

import app.insights.coroutines.LoadScoreInsightsBlock
import com.cymenex.zego.datetime.TimestampProvider
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.feature.mibelor.api.MibeLorRepository
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FetchScoreInsightsUseCase @Inject constructor(
    val repository: MibeLorRepository,
    val timestampProvider: TimestampProvider,
    val logger: Taqueria,
    @IoCoroutineContext
    private val coroutineContext: CoroutineContext
) {

    val tag = this::class.java.simpleName

    suspend operator fun invoke(): ScoreInsights {
        logger.trace(tag, "Fetching insights")
        // withContext suspends the caller until the block finishes and rethrows any exception the
        // block throws.
        return withContext(coroutineContext) {
            LoadScoreInsightsBlock()
        }
    }
}
