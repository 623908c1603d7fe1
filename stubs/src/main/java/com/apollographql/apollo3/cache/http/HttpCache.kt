// Stand-in for com.apollographql.apollo3:apollo-http-cache (not served by Maven Central): the members
// the app calls, with a small file cache behind them.
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.MutableExecutionOptions
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import okio.Buffer
import okio.ByteString

enum class HttpFetchPolicy { CacheFirst, CacheOnly, NetworkFirst, NetworkOnly }

interface ApolloHttpCache {
    fun clearAll()
}

private const val FETCH_POLICY_HEADER = "X-APOLLO-CACHE-FETCH-POLICY"
private const val EXPIRE_TIMEOUT_HEADER = "X-APOLLO-EXPIRE-TIMEOUT"
private const val DO_NOT_STORE_HEADER = "X-APOLLO-CACHE-DO-NOT-STORE"

fun <T> MutableExecutionOptions<T>.httpFetchPolicy(policy: HttpFetchPolicy): T =
    addHttpHeader(FETCH_POLICY_HEADER, policy.name)

fun <T> MutableExecutionOptions<T>.httpExpireTimeout(millis: Long): T =
    addHttpHeader(EXPIRE_TIMEOUT_HEADER, millis.toString())

/** Caches successful answers under [directory], keyed by URL and body; mutations are never stored. */
fun ApolloClient.Builder.httpCache(directory: File, maxSize: Long): ApolloClient.Builder =
    addHttpInterceptor(CachingHttpInterceptor(File(directory, "apollo-http-cache"), maxSize))
        .addInterceptor(object : ApolloInterceptor {
            override fun <D : Operation.Data> intercept(
                request: ApolloRequest<D>,
                chain: ApolloInterceptorChain,
            ): Flow<ApolloResponse<D>> = chain.proceed(
                if (request.operation is Mutation) request.newBuilder().addHttpHeader(DO_NOT_STORE_HEADER, "true").build()
                else request,
            )
        })

val ApolloClient.httpCache: ApolloHttpCache
    get() = (networkTransport as? HttpNetworkTransport)?.interceptors
        ?.firstOrNull { it is CachingHttpInterceptor } as? ApolloHttpCache
        ?: error("This ApolloClient has no HTTP cache")

class CachingHttpInterceptor(private val directory: File, private val maxSize: Long) : HttpInterceptor, ApolloHttpCache {

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        val header = { name: String -> request.headers.firstOrNull { it.name.equals(name, true) }?.value }
        val policy = header(FETCH_POLICY_HEADER)?.let { HttpFetchPolicy.valueOf(it) } ?: HttpFetchPolicy.CacheFirst
        val expireMillis = header(EXPIRE_TIMEOUT_HEADER)?.toLong() ?: 0L
        val store = header(DO_NOT_STORE_HEADER) == null
        val ownHeaders = setOf(FETCH_POLICY_HEADER, EXPIRE_TIMEOUT_HEADER, DO_NOT_STORE_HEADER).map { it.lowercase() }
        val outgoing = request.newBuilder()
            .headers(request.headers.filterNot { it.name.lowercase() in ownHeaders })
            .build()
        val file = File(directory, key(outgoing))

        fun cached(): HttpResponse? = synchronized(this) {
            // A hit comes back as a bare 200 holding only the stored body, with none of the stored
            // response's headers. Apollo's own cache also marks a hit with its X-APOLLO-FROM-CACHE
            // header, which this stub never sets.
            file.takeIf { it.exists() && (expireMillis <= 0 || System.currentTimeMillis() - it.lastModified() <= expireMillis) }
                ?.let { HttpResponse.Builder(200).body(ByteString.of(*it.readBytes())).build() }
        }

        suspend fun network(): HttpResponse {
            val response = chain.proceed(outgoing)
            if (!store || response.statusCode != 200) return response
            val bytes = response.body?.readByteString() ?: return response
            synchronized(this) {
                directory.mkdirs()
                file.writeBytes(bytes.toByteArray())
                trim()
            }
            return HttpResponse.Builder(200).headers(response.headers).body(bytes).build()
        }

        return when (policy) {
            // A miss under CacheOnly throws a plain IOException here. Apollo's own cache throws
            // its HttpCacheMissException instead.
            HttpFetchPolicy.CacheOnly -> cached() ?: throw IOException("No cached response")
            HttpFetchPolicy.CacheFirst -> cached() ?: network()
            HttpFetchPolicy.NetworkOnly -> network()
            HttpFetchPolicy.NetworkFirst -> try {
                network()
            } catch (e: IOException) {
                cached() ?: throw e
            }
        }
    }

    private fun key(request: HttpRequest): String {
        val buffer = Buffer().writeUtf8(request.url)
        request.body?.writeTo(buffer)
        return buffer.sha256().hex()
    }

    /** Drops the oldest entries until the cache fits in maxSize. */
    private fun trim() {
        val files = directory.listFiles().orEmpty().sortedBy { it.lastModified() }.toMutableList()
        var total = files.sumOf { it.length() }
        while (total > maxSize && files.isNotEmpty()) {
            val oldest = files.removeAt(0)
            total -= oldest.length()
            oldest.delete()
        }
    }

    override fun clearAll() {
        synchronized(this) { directory.listFiles()?.forEach { it.delete() } }
    }

    override fun dispose() {}
}
