package app.lanvitra.decision

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velrifen.core.logger.Timberish

/**
 * Registered by BtContextController.onTripStart just before it turns Bluetooth on: once the adapter
 * is on, assesses the connections for the trip and unregisters itself.
 */
class BluetoothStateReceiver(private val tripContext: Context) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) != BluetoothAdapter.STATE_ON) return
        Timberish.i("BtContextController", "bluetooth turned on for the trip, checking connections")
        context.applicationContext.unregisterReceiver(this)
        BtContextController.checkBtConnections(tripContext, true, "BluetoothStateReceiver", null)
    }
}
