/*
 * Suspends only to forward the context to the connectivity monitor's change handler.
 */
package cloudinit

import android.content.Context
import app.network2.ConnectivityMonitor

suspend fun initCloud(context: Context) {
    ConnectivityMonitor.onConnectivityChange2(context)
}
