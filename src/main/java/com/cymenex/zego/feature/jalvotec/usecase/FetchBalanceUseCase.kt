package com.cymenex.zego.feature.jalvotec.usecase

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.topup.Balance
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.SenseBffApi
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FetchBalanceUseCase @Inject constructor(
    private val api: SenseBffApi,
    private val logger: Taqueria,
    @IoCoroutineContext private val ioContext: CoroutineContext,
) {

    private val TAG: String = "FetchBalanceUseCase"

    /**
     * Runs on the injected IO context so callers can invoke it from the main thread; the mapped
     * balance is logged before it is returned.
     */
    suspend operator fun invoke(): Balance = withContext(ioContext) {
        val balance = api.fetchBalance().toBalance()

        logger.analytics(TAG, "Balance received", balance)

        balance
    }
}
