/*
 * Feeds connectivity statuses into a producer scope. It first sends the current status, Connected
 * or Offline, and then registers a callback built on the same scope. It then suspends until the
 * scope closes, at which point the callback is unregistered.
 */
package app.network

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.salesforce.android.smi.common.internal.util.`NetworkStateManager$connectivityStatusFlow$1$callback$1`
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.common.internal.util.NetworkStateManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ConnectivityFlowProducer(private val networkStateManager: NetworkStateManager) {
    suspend fun produce(producerScope: ProducerScope<NetworkConnectivityStatus>) {
        val networkCallback =
            `NetworkStateManager$connectivityStatusFlow$1$callback$1`(
                producerScope,
            )
        // The request matches only networks that have every listed capability, so only validated
        // internet networks qualify; the two transport types let either Wi-Fi or cellular match.
        val request =
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()

        // Emit the current status before any callback fires
        if (networkStateManager.isConnected) {
            producerScope.trySend(NetworkConnectivityStatus.Connected)
        } else {
            producerScope.trySend(NetworkConnectivityStatus.Offline)
        }

        networkStateManager.a.registerNetworkCallback(
            request,
            networkCallback,
        )
        // Suspends until the channel closes or collection is cancelled; the block then unregisters
        // the callback so that it does not outlive the flow.
        producerScope.awaitClose {
            networkStateManager.a
                .unregisterNetworkCallback(networkCallback)
        }
    }
}
