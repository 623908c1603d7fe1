/*
 * Under a lock on the DiskLruCache, skips unless q is set and r is clear, then runs g and, once n
 * reaches 2000, also i, setting s or t when either one throws IOException.
 */
package app.cache.disk

import coil.disk.DiskLruCache
import kotlinx.coroutines.CoroutineScope
import okio.RealBufferedSink
import sink.SinkBuffer
import java.io.IOException

class DiskCacheTrimmer(private val cache: DiskLruCache) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(cache) {
            if (!cache.q ||
                cache.r
            ) {
                return
            }

            try {
                cache.g()
            } catch (e: IOException) {
                cache.s = true
            }

            try {
                if (cache.n >= 2000) {
                    cache.i()
                }
            } catch (e: IOException) {
                cache.t = true
                // After i fails, o is replaced by a sink writing into a new SinkBuffer.
                cache.o = RealBufferedSink(
                    SinkBuffer(),
                )
            }
        }
    }
}
