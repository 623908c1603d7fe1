package com.salesforce.android.smi.common.internal.util

/**
 * Cast an instance to a type if the instance itself is an instance of the same type.
 *
 * @param instance The original instance to check.
 * @param block Generic operation if check success.
 */
internal inline fun <reified T, R> tryCast(instance: Any?, block: (T) -> R): R? {
    // Returns null without running block when the cast fails.
    return (instance as? T)?.let(block)
}
