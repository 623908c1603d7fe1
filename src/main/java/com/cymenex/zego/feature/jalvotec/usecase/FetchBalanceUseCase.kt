package com.cymenex.zego.feature.jalvotec.usecase

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.topup.Balance
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.SenseBffApi
import app.dashboard2.FetchBalanceCoroutine
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FetchBalanceUseCase @Inject constructor(
    val api: SenseBffApi,
    val logger: Taqueria,
    @IoCoroutineContext private val ioContext: CoroutineContext,
) {

    val tag: String = "FetchBalanceUseCase"

    /**
     * Runs on the injected IO context so callers can invoke it from the main thread; a failed
     * fetch is logged and gives null.
     */
    suspend operator fun invoke(): Balance? = withContext(ioContext) {
        FetchBalanceCoroutine(this@FetchBalanceUseCase).run()
    }
}
