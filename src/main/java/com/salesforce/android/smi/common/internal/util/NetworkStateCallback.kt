/*
 * Forwards platform network callbacks into the producer channel it is given: availability sends
 * Connected and loss sends Offline.
 */
package com.salesforce.android.smi.common.internal.util

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

internal class NetworkStateCallback(
    private val producerScope: ProducerScope<NetworkConnectivityStatus>,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // trySend never suspends, so the system callback is not blocked, and its failure result is
        // ignored.
        producerScope.trySend(NetworkConnectivityStatus.Connected)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        producerScope.trySend(NetworkConnectivityStatus.Offline)
    }
}
