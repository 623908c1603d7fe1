/*
 * Removes this request's UUID entry from the shared map, locking on the map so other requests
 * cannot race on it.
 */
package app.cache

import com.apollographql.apollo3.api.ApolloRequest
import kotlinx.coroutines.flow.FlowCollector

class CacheEntryFlowCleanup(
    private val cacheMap: MutableMap<String, String>,
    private val request: ApolloRequest<*>,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    /**
     * The cause is ignored, so the entry goes whether the flow ended normally or failed.
     */
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        synchronized(cacheMap) {
            cacheMap.remove(request.requestUuid.toString())
        }
    }
}
