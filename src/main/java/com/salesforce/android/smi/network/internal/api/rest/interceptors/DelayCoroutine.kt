package com.salesforce.android.smi.network.internal.api.rest.interceptors

import kotlinx.coroutines.delay

/**
 * Suspends for the given number of milliseconds.
 */
internal suspend fun delayCoroutine(delayMillis: Long) {
  // Cancellable; zero or negative values return without suspending.
  delay(delayMillis)
}
