package coil.cache

import coil.network.CacheResponse
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Reads the "Content-Type" header of the cache response as a [MediaType], or null if absent.
 */
class ContentTypeProvider(
    @JvmField val response: CacheResponse,
) : Function0<MediaType?> {

    /**
     * Gives null both when the header is missing and when it cannot be parsed.
     */
    override fun invoke(): MediaType? =
        response.f.get("Content-Type")?.toMediaTypeOrNull()
}
