package coil.cache

import coil.network.CacheResponse
import okhttp3.CacheControl

/**
 * Parses the headers of the cache response into a [CacheControl].
 */
class ParsedCacheControlProvider(
    @JvmField val response: CacheResponse,
) : Function0<CacheControl> {

    /**
     * The headers are parsed again on every call; nothing is cached.
     */
    override fun invoke(): CacheControl =
        CacheControl.parse(response.f)
}
