package com.cymenex.zego.feature.jalvotec.usecase

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.workprovider.WorkProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FetchLinkedMineViaUseCase @Inject constructor(
    private val fetchMineVia: FetchMineViaUseCase,
    @IoCoroutineContext private val ioContext: CoroutineContext,
) {

    suspend operator fun invoke(): List<WorkProvider> = withContext(ioContext) {
        // Keeps only providers whose isActivated flag is true, so an empty or fully inactive list
        // yields an empty result.
        fetchMineVia().filter { it.isActivated }
    }
}
