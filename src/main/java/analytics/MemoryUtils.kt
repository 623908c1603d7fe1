package analytics

import javax.inject.Inject

/** Memory readings of the analytics events. */
class MemoryUtils @Inject constructor() {

    /** Bytes of the Java heap in use right now. */
    fun memory(): Long {
        val runtime = Runtime.getRuntime()
        return runtime.totalMemory() - runtime.freeMemory()
    }
}
