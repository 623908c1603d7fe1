/*
 * Tracks device connectivity as a state flow that starts at Unknown. connectivityStatusFlow emits
 * the current status once, then forwards platform callbacks through NetworkStateCallback until its
 * collector stops. subscribe must run in a coroutine to feed that flow into stateFlow, which
 * readers observe. Until then, stateFlow stays Unknown.
 */
package com.salesforce.android.smi.common.internal.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn

internal class NetworkStateManager private constructor(private val connectivityManager: ConnectivityManager) {

    private val mutableStateFlow = MutableStateFlow<NetworkConnectivityStatus>(NetworkConnectivityStatus.Unknown)
    val stateFlow: StateFlow<NetworkConnectivityStatus> = mutableStateFlow.asStateFlow()

    val connectivityStatusFlow: Flow<NetworkConnectivityStatus> = callbackFlow {
        val callback = NetworkStateCallback(this)
        // This status is emitted before the callback is registered, so collectors get a value even
        // if no callback fires soon.
        trySend(if (isConnected()) NetworkConnectivityStatus.Connected else NetworkConnectivityStatus.Offline)
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Keeps the flow open, and cancelling the collector unregisters the callback.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }

    // True when the active network reports internet capability.
    private fun isConnected(): Boolean {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    suspend fun subscribe(scope: CoroutineScope) {
        // Never returns normally: collecting a StateFlow suspends until the caller is cancelled,
        // and each status is copied into mutableStateFlow.
        connectivityStatusFlow.stateIn(scope, SharingStarted.Lazily, NetworkConnectivityStatus.Unknown)
            .collectLatest { mutableStateFlow.value = it }
    }

    companion object {
        fun create(connectivityManager: ConnectivityManager) = NetworkStateManager(connectivityManager)
    }
}
