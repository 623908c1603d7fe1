/*
 * Fetches the use case's cached store, passing true, and emits it as one value to the receiving
 * flow collector.
 */
package app.mibelor

import com.cymenex.zego.feature.mibelor.domain.MibeLorResult
import com.cymenex.zego.feature.mibelor.domain.FetchMibeLorUseCase
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<MibeLorResult>.emitCachedMibeLor(
    mibeLorUseCase: FetchMibeLorUseCase
) {
    val cachedStore = mibeLorUseCase.getCachedStore(true)
    emit(cachedStore)
}
