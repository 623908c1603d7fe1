/*
 * Inspects each response for one request. When the response carries errors, it removes the cache
 * key stored under the request's UUID from interceptor.b.
 */
package app.cache

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.http.CachingHttpInterceptor

class CacheEntryOnResponseCleanup(
    private val cacheMap: MutableMap<String, String>,
    private val request: ApolloRequest<*>,
    private val interceptor: CachingHttpInterceptor,
) : suspend (ApolloResponse<*>) -> Unit {
    override suspend fun invoke(response: ApolloResponse<*>) {
        val cacheKey: String?
        synchronized(cacheMap) {
            cacheKey = cacheMap[request.requestUuid.toString()]
        }
        // Error-free responses leave b untouched, as do requests with no mapped key. The map entry
        // itself is left in place here.
        if (response.hasErrors() && cacheKey != null) {
            interceptor.b.remove(cacheKey)
        }
    }
}
