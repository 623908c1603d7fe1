// Stand-in for the in-app messaging SDK's Throttle (part of the SDK that no registry serves): rate limits for
// sends: ThrottleFirst runs the first call of each window and drops the rest, Debounce runs only the last call once
// the caller has been quiet for the window, Factory.latest runs calls one at a time with the newest argument.
package com.salesforce.android.smi.common.internal.util

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class Throttle<T, R> {
    /** The run in flight, if any. */
    var e: Deferred<R>? = null

    abstract suspend fun async(param: T): R?

    fun launch(scope: CoroutineScope, param: T): Job = scope.launch { async(param) }

    suspend operator fun invoke(param: T) {
        async(param)
    }

    class ThrottleFirst<T, R>(private val timeMillis: Long, private val block: suspend (T) -> Result<R>) : Throttle<T, R>() {
        private var last = Long.MIN_VALUE

        override suspend fun async(param: T): R? {
            val now = System.currentTimeMillis()
            synchronized(this) {
                if (last != Long.MIN_VALUE && now - last < timeMillis) return null
                last = now
            }
            return (block(param) as? Result.Success)?.data
        }
    }

    class Debounce<T>(private val timeMillis: Long, private val block: suspend (T) -> Unit) : Throttle<T, Unit>() {
        private var pending: Job? = null

        override suspend fun async(param: T): Unit? = coroutineScope {
            pending?.cancel()
            pending = launch {
                delay(timeMillis)
                block(param)
            }
        }.let { }
    }

    class Latest<T, R>(private val block: suspend (T) -> R) : Throttle<T, R>() {
        private val mutex = Mutex()
        @Volatile private var newest: Any? = null

        @Suppress("UNCHECKED_CAST")
        override suspend fun async(param: T): R {
            newest = param
            return mutex.withLock { block(newest as T) }
        }
    }

    object Factory {
        fun <T, R> latest(block: suspend (T) -> R): Latest<T, R> = Latest(block)
    }
}
