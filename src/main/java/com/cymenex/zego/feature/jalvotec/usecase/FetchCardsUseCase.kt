package com.cymenex.zego.feature.jalvotec.usecase

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.topup.Card
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.SenseBffApi
import app.dashboard2.FetchCardsCoroutine
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FetchCardsUseCase @Inject constructor(
    val api: SenseBffApi,
    val logger: Taqueria,
    @IoCoroutineContext private val ioContext: CoroutineContext,
) {

    val tag: String = "FetchCardsUseCase"

    /**
     * Switches to the IO context for the request; a failed fetch is logged and gives null.
     */
    suspend operator fun invoke(): List<Card>? = withContext(ioContext) {
        FetchCardsCoroutine(this@FetchCardsUseCase).run()
    }
}
