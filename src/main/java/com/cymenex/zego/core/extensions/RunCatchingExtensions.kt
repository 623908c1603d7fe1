/*
 * Offers runCatching-style wrappers, one plain and one suspending, that turn thrown exceptions
 * into a failed Result. Cancellation is rethrown so that coroutine cancellation still propagates.
 */
package com.cymenex.zego.core.extensions

import java.util.concurrent.CancellationException

inline fun <T> coRunCatching(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        // CancellationException should not be captured
        throw e
    } catch (e: Exception) {
        // Only Exception subclasses reach here, so Errors such as OutOfMemoryError are not caught
        // and still propagate.
        Result.failure(e)
    }

/**
 * Inline, so the suspending block runs in the caller's coroutine.
 */
suspend inline fun <T> suspendRunCatching(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        // CancellationException should not be captured
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
