/*
 * Looks up a URL by key in the repository's urlsMap and emits it into the collector. A missing key
 * emits nothing and simply returns.
 */
package app.mta

import com.cymenex.zego.feature.mta.common.data.PayAppTransactionUrlRepository

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.payAppUrlFlow(
    repository: PayAppTransactionUrlRepository,
    lookupKey: String,
) {
    val url = repository.urlsMap[lookupKey] ?: return
    emit(url)
}
