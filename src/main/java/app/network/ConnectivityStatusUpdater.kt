/*
 * Assigns the given connectivity status to `value` of the state manager's `b`, replacing the value
 * it held before.
 */
package app.network

import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.common.internal.util.NetworkStateManager

internal class ConnectivityStatusUpdater(
    private val networkStateManager: NetworkStateManager,
) {
    suspend fun update(value: NetworkConnectivityStatus) {
        networkStateManager.b.value = value
    }
}
