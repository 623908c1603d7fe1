/*
 * Runs FetchLinkedMineViaCoroutine on the injected IO context and passes it this use case, so the
 * coroutine can reach fetchMineVia through its public property; the result is a non-null list of
 * work providers.
 */
package com.cymenex.zego.feature.jalvotec.usecase

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.workprovider.WorkProvider
import app.dashboard2.FetchLinkedMineViaCoroutine
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FetchLinkedMineViaUseCase @Inject constructor(
    val fetchMineVia: FetchMineViaUseCase,
    @IoCoroutineContext private val ioContext: CoroutineContext,
) {

    suspend operator fun invoke(): List<WorkProvider> = withContext(ioContext) {
        FetchLinkedMineViaCoroutine(this@FetchLinkedMineViaUseCase).run()
    }
}
