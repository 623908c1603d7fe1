/*
 * Tracks whether the device has a usable network and publishes it as a flow of booleans. register
 * chooses its mechanism by API level: from Android P it uses a default-network callback, and
 * before that a connectivity broadcast receiver. Both write the same state flow, which onChange
 * maps to true or false. unregister must undo the same mechanism register used, and any failure
 * there is logged rather than thrown.
 */
package com.cymenex.zego.coreui.base

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

@Singleton
class NetworkMonitor @Inject constructor(val context: Application, private val logger: Taqueria) {

    /**
     * Starts as Unavailable, so collectors see false until a report arrives. StateFlow skips
     * assignments equal to the current value, so repeated Available reports emit only once.
     */
    private val _state = MutableStateFlow<NetworkStatus>(NetworkStatus.Unavailable)

    private val networkChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Any non-null active network counts as available; its transport is not checked on
            // this path.
            val networkInfo = connMgr.activeNetworkInfo
            if (networkInfo != null) {
                _state.value = NetworkStatus.Available
            } else {
                _state.value = NetworkStatus.Unavailable
            }
        }
    }

    /**
     * Kept so unregister can pass back the same instance that was registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    fun onChange(): Flow<Boolean> = _state.map {
        when (it) {
            NetworkStatus.Unavailable -> false
            NetworkStatus.Available -> true
        }
    }

    fun register() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Only a missing network is recorded here; when a network is present, the callback
            // reports it as Available.
            if (connectivityManager.activeNetwork == null) {
                _state.value = NetworkStatus.Unavailable
            }
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    // Wi-Fi or cellular means Available; a network with neither transport leaves
                    // the state unchanged.
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        _state.value = NetworkStatus.Available
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        _state.value = NetworkStatus.Available
                    }
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    // Losing the default network sets Unavailable until capabilities arrive for a
                    // new one.
                    _state.value = NetworkStatus.Unavailable
                }
            }
            networkCallback = callback
            connectivityManager.registerDefaultNetworkCallback(callback)
        } else {
            val intentFilter = IntentFilter()
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)

            context.registerReceiver(networkChangeReceiver, intentFilter)
        }
    }

    fun unregister() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // If register was not called first, networkCallback is null and !! throws; the
                // catch below logs it.
                connectivityManager.unregisterNetworkCallback(networkCallback!!)
            } else {
                context.unregisterReceiver(networkChangeReceiver)
            }
        } catch (e: Exception) {
            logger.error(TAG, "Broadcast receiver hasn't been registered", e)
        }
    }

    private companion object {
        const val TAG = "NetworkMonitor"
    }
}
