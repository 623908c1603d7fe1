/*
 * Turns each NetworkStatus in a flow into a result by calling the matching suspend lambda, so
 * callers supply both branches.
 */
@file:JvmName("NetworkMonitorKt")

package com.cymenex.zego.coreui.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun <Result> Flow<NetworkStatus>.map(
    onUnavailable: suspend () -> Result,
    onAvailable: suspend () -> Result,
): Flow<Result> = map {
    when (it) {
        NetworkStatus.Unavailable -> onUnavailable()
        NetworkStatus.Available -> onAvailable()
    }
}
