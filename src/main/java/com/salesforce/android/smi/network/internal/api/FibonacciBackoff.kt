package com.salesforce.android.smi.network.internal.api

import com.salesforce.android.smi.network.internal.util.fibonacci

/**
 * Helper data class for computing exponential Fibonacci backoff values with a configurable setup.
 */
internal data class FibonacciBackoff(
    val maxRetry: Int = MAX_RETRY,
    val ceiling: Int = RETRY_CEILING
) {
    companion object {
        const val MAX_RETRY = 5
        const val RETRY_CEILING = 5
        const val SECOND_TO_MS = 1000L
    }

    var retryCount = 0
        private set

    /**
     * A [Long] that represents the current fibonacci backoff window in milliseconds.
     */
    fun currentBackoff(): Long {
        // Clamping to ceiling stops the window growing, so with the default ceiling of 5, every
        // retry count from 5 upward waits fibonacci(5) seconds.
        return fibonacci(if (retryCount >= ceiling) ceiling else retryCount) * SECOND_TO_MS
    }

    /**
     * Increments the retry count.
     * @return the retry count before incrementing.
     */
    fun increment() = retryCount++

    /**
     * Resets the retry count.
     * @return [FibonacciBackoff] with a reset retry count.
     */
    fun reset(): FibonacciBackoff {
        retryCount = 0
        return this
    }

    /**
     * Checks to see if a retry should occur.
     * @return True if a retry should occur. False if not.
     */
    fun shouldRetry(): Boolean {
        // A maxRetry of -1 means retries never run out.
        return maxRetry == -1 || retryCount < maxRetry
    }
}
