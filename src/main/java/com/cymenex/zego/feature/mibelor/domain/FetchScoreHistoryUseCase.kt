/*
 * Fetches score history entries for an inclusive date range by calling the repository on the
 * injected IO context. It returns the repository's list as is, and any exception thrown there
 * reaches the caller.
 */
package com.cymenex.zego.feature.mibelor.domain

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.feature.mibelor.api.MibeLorRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FetchScoreHistoryUseCase @Inject constructor(
    private val repository: MibeLorRepository,
    @IoCoroutineContext private val coroutineContext: CoroutineContext,
) {
    suspend operator fun invoke(fromInclusive: LocalDate, toInclusive: LocalDate): List<MibeLorHistoryEntry> =
        withContext(coroutineContext) {
            repository.fetchScoreHistory(
                fromInclusive,
                toInclusive,
            )
        }
}
