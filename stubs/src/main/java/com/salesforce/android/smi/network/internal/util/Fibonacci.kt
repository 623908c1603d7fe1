// Stand-in for the in-app messaging SDK's fibonacci helper (not served), used by FibonacciBackoff.
package com.salesforce.android.smi.network.internal.util

/** The n-th Fibonacci number: 0, 1, 1, 2, 3, 5, ... */
internal fun fibonacci(n: Int): Long {
    var a = 0L
    var b = 1L
    repeat(n) { val next = a + b; a = b; b = next }
    return a
}
