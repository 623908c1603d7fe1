package streamflow

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.stream.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold [Flow] over the elements of [stream]. The stream is closed once collected
 * and cannot be collected twice.
 */
class StreamFlow<T>(private val stream: Stream<T>) : Flow<T> {
    @Volatile
    private var consumed = 0

    override suspend fun collect(collector: FlowCollector<T>) {
        // The atomic 0-to-1 swap lets exactly one collect through, even when two run concurrently;
        // every later call throws.
        if (!consumedUpdater.compareAndSet(this, 0, 1))
            error("Stream.consumeAsFlow can be collected only once")
        try {
            val iterator = stream.iterator()
            while (iterator.hasNext()) collector.emit(iterator.next())
        } finally {
            // The stream is closed on normal completion, on an emit failure and on cancellation
            // alike.
            stream.close()
        }
    }

    companion object {
        private val consumedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(StreamFlow::class.java, "consumed")
    }
}
