package com.salesforce.android.smi.core.internal.util

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * An abstract class representing an AbstractEventFlow.
 *
 * @property replay The number of events to replay.
 * @property bufferOverflow The strategy for handling buffer overflow.
 */
abstract class AbstractEventFlow<out T>(
    replay: Int = 1,
    bufferOverflow: BufferOverflow = BufferOverflow.DROP_OLDEST
) {

    /**
     * Backs a value that can be mutated internally
     */
    private val mutableSharedFlow = MutableSharedFlow<T>(
        replay = replay,
        onBufferOverflow = bufferOverflow
    )

    /**
     *  A [SharedFlow] that represents the outgoing events.
     */
    val flow: SharedFlow<T> = mutableSharedFlow.asSharedFlow()

    /**
     * Internally publish an event.
     */
    fun sendEvent(event: @UnsafeVariance T): Boolean {
        // tryEmit never suspends. With the default DROP_OLDEST it always returns true; with
        // SUSPEND and a full buffer it returns false and the event is not delivered.
        return mutableSharedFlow.tryEmit(event)
    }
}
