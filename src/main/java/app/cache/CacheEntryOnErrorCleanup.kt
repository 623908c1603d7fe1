/*
 * Handles a flow error for one request: it looks up the cache key stored under the request's UUID,
 * removes that key from interceptor.b, and then rethrows.
 */
package app.cache

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.cache.http.CachingHttpInterceptor
import kotlinx.coroutines.flow.FlowCollector

class CacheEntryOnErrorCleanup(
    private val cacheMap: MutableMap<String, String>,
    private val request: ApolloRequest<*>,
    private val interceptor: CachingHttpInterceptor,
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        // Only this read holds the map's lock; the removal from b happens outside it.
        val cacheKey: String?
        synchronized(cacheMap) {
            cacheKey = cacheMap[request.requestUuid.toString()]
        }
        if (cacheKey != null) {
            interceptor.b.remove(cacheKey)
        }
        // Rethrowing passes the original failure on unchanged, because this step only cleans up.
        throw cause
    }
}
