package com.salesforce.android.smi.common.api

import androidx.lifecycle.MutableLiveData

/**
 * Return [Result.Success.data] if current state is [Result.Success], otherwise return `null`.
 */
public fun <T> Result<T>.getData(): T? {
    return (this as? Result.Success<T>)?.data
}

/**
 * Return [Result.Success.data] if current state is [Result.Success], otherwise return [fallback].
 *
 * @param fallback The value to return if the state isn't a [Result.Success] or its data is `null`.
 */
public fun <T> Result<T>.successOr(fallback: T): T {
    // The fallback is also returned when a Success holds null data.
    return (this as? Result.Success<T>)?.data ?: fallback
}

/**
 * Assign the [liveData]'s value to current success data if current [Result] is a
 * [Result.Success]; otherwise do noting.
 *
 * @param liveData The liveData instance that will be updated.
 */
public fun <T> Result<T>.updateOnSuccess(liveData: MutableLiveData<T>) {
    // Error, Empty and Loading leave the current value untouched; setting value must happen on the
    // main thread.
    if (this is Result.Success) { liveData.value = this.data }
}
