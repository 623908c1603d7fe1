/*
 * Produces the work providers the link screen offers, and does that work on the injected IO
 * coroutine context.
 */
package com.cymenex.zego.feature.minevia.link

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.workprovider.WorkProvider
import com.cymenex.zego.feature.jalvotec.usecase.FetchMineViaUseCase
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import app.minevia.link.UnlinkedProvidersFilter

class FetchUnlinkedMineViaUseCase @Inject constructor(
    internal val fetchMineVia: FetchMineViaUseCase,
    @IoCoroutineContext private val ioContext: CoroutineContext,
) {
    /**
     * The filter receives this use case itself, which gives it access to the internal
     * fetchMineVia, and its list is returned as is.
     */
    suspend operator fun invoke(): List<WorkProvider> =
        withContext(ioContext) { UnlinkedProvidersFilter(this@FetchUnlinkedMineViaUseCase).filter() }
}
