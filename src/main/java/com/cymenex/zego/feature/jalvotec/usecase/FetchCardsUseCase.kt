package com.cymenex.zego.feature.jalvotec.usecase

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.topup.Card
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.SenseBffApi
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FetchCardsUseCase @Inject constructor(
    private val api: SenseBffApi,
    private val logger: Taqueria,
    @IoCoroutineContext private val ioContext: CoroutineContext,
) {

    private val TAG: String = "FetchCardsUseCase"

    /**
     * Switches to the IO context for the request; every item is mapped to a Card, then the whole
     * list is logged and returned.
     */
    suspend operator fun invoke(): List<Card> = withContext(ioContext) {
        val cards = api.fetchCards().map { it.toCard() }

        logger.analytics(TAG, "Cards received", cards)

        cards
    }
}
