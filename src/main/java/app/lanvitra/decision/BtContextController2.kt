/*
 * Handles a Bluetooth profile proxy once the profile service connects. It reads the bonded devices
 * and keeps those the proxy reports as connected. For each one that counts as relevant (headset
 * class, or a name keyword match with a known class), it reports STATE_CONNECTED to
 * BtContextController and passes the device name to the listener. When no bonded device is
 * connected, and both the constructor flag and the build flag allow it, it tries relevant bonded
 * devices one by one through a reflective connect call, waiting 10 s after each attempt. Any
 * exception along the way is logged and reported.
 */
package app.lanvitra.decision

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import beacon.KeywordMatcher
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import app.support2.AppUtils
import app.support2.BuildFlags

class BtContextController2(
    private val context: Context,
    val bluetoothAdapter: BluetoothAdapter,
    val profileType: Int,
    val profile: BluetoothProfile,
    private val callerTag: String,
    private val forceConnectionAttempt: Boolean,
    private val listener: BtContextController.DeviceNameListener?) {

    val scope: CoroutineScope = GlobalScope
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The bluetoothProfile argument, not the profile field, is the proxy used for both the state
     * queries and the connect attempts. The fallback path can block the calling thread for 10 s
     * per device it tries.
     */
    fun onServiceConnected(bluetoothProfile: BluetoothProfile) {
        try {
                // Get the bonded devices
                val boundedDev = bluetoothAdapter.bondedDevices
                // Logging -1 tells a null bonded set apart from an empty one, which would log 0.
                val numBounds = boundedDev?.size ?: -1;

                val debugMsg = "onServiceConnected after async, isBtEnabled: ${bluetoothAdapter.isEnabled}, number of bounds: $numBounds, forceConnectionAttempt: $forceConnectionAttempt, caller tag: $callerTag"

                Timberish.Forest.i("BtContextController, $callerTag", debugMsg)

                // Returns only after the log line, so a null set still shows up as -1 in the logs.
                if (boundedDev == null) {
                    return;
                }

                // Find the relevant connected device to a particular profile
                val connectedDevices = getConnectedDevices(boundedDev, bluetoothProfile)

                Timberish.Forest.i("BtContextController", "connectedDevices size: ${connectedDevices.size}")

                if (connectedDevices.isNotEmpty()) {
                    //notify there is an already connection
                    for (device in connectedDevices) {
                        // Only relevant devices are reported. Others are logged with their class,
                        // or "null" when the class is missing, and their address.
                        if (isRelevantDevice(device)) {
                            logUnexpectedDeviceClass(device)

                            BtContextController.onConnectionStateChanged(context, device, BluetoothProfile.STATE_CONNECTED)
                            listener?.onDeviceName(device.getName())
                        } else {
                            val bluetoothClass = device.bluetoothClass
                            val devClass = bluetoothClass?.getDeviceClass()?.toString() ?: "null"

                            Timberish.Forest.i("BtContextController", "device not relevant, ignoring. Name ${device.name}, class $devClass, address: ${device.address}")
                        }
                    }
                }else {
                    //let's try if any device is bonded, and connect to it
                    if (forceConnectionAttempt && BuildFlags.isBtFallbackEnabled(context)) {
                        val connectedToDevice  = connectToFirstRelevantDevice(boundedDev, bluetoothProfile)
                        if (connectedToDevice != null) {
                            BtContextController.onConnectionStateChanged(context, connectedToDevice, BluetoothProfile.STATE_CONNECTED)
                            listener?.onDeviceName(connectedToDevice.getName())
                        }
                    }
                }
        } catch (e: Exception) {
            Timberish.Forest.e(e)
            // One try block covers the whole method, so an exception partway through the loop
            // skips every device not yet reported.
            sendOneLog(context, 262, "exception in getProfileProxy")
        }
    }

    /**
     * A device with no class is never relevant, even if its name matches. Otherwise either a
     * headset class or a keyword match on the name is enough.
     */
    private fun isRelevantDevice(device: BluetoothDevice): Boolean {
        val bluetoothClass = device.bluetoothClass ?: return false

        return BtContextController.isHeadsetClass(bluetoothClass) || KeywordMatcher.matches(device.name);
    }

    /**
     * Queries each bonded device's state on the given proxy. Only STATE_CONNECTED counts, so
     * connecting or disconnecting devices are left out. Results keep the bonded set's iteration
     * order.
     */
    fun getConnectedDevices(bondedDev: Set<BluetoothDevice>, proxy: BluetoothProfile): ArrayList<BluetoothDevice> {
        val connectedDevices = ArrayList<BluetoothDevice>()
        for (device in bondedDev) {
            val connState = proxy.getConnectionState(device)
            val debugMsg : String
            if (connState == BluetoothProfile.STATE_CONNECTED) {
                connectedDevices.add(device)
                debugMsg = "device is connected to: ${device.getName()}"
            } else {
                debugMsg = "device is not connected to: ${device.name}, connectionState: $connState"
            }
            Timberish.Forest.i("BtContextController, $callerTag", debugMsg)
        }
        return connectedDevices
    }

    /**
     * Sends a report only for devices accepted by name alone: the class is not a headset class,
     * the name matches, and the device class is not UNCATEGORIZED.
     */
    fun logUnexpectedDeviceClass(device: BluetoothDevice) {
        val bluetoothClass = device.bluetoothClass
        if (!BtContextController.isHeadsetClass(bluetoothClass) && KeywordMatcher.matches(device.name) && bluetoothClass.deviceClass != BluetoothClass.Device.Major.UNCATEGORIZED) {
            sendOneLog(context, 262, "bluetooth class is not in the list but the name is relevant, deviceClass: ${bluetoothClass.getDeviceClass()}, majorDeviceClass: ${bluetoothClass.getMajorDeviceClass()}, name: ${device.getName()}", false, true)
        }
    }

    /**
     * Tries relevant devices in turn and returns the first one found connected after the wait.
     * Returns null when no device connects or none is relevant. With three relevant devices that
     * never connect, this takes at least 30 s.
     */
    private fun connectToFirstRelevantDevice(bondedDev: Set<BluetoothDevice>, proxy: BluetoothProfile): BluetoothDevice? {
        for (device in bondedDev) {
            if (isRelevantDevice(device)) {
                Timberish.Forest.i("BtContextController", "no connections found, will try to connect to ${device.getName()}")

                // Discovery running alongside a connection attempt slows it down, so discovery is
                // stopped first.
                bluetoothAdapter.cancelDiscovery()
                // getDeclaredMethod throws NoSuchMethodException instead of returning null, and
                // the outer catch handles it. invoke needs the proxy to be a BluetoothHeadset, or
                // it throws.
                val method: Method? = BluetoothHeadset::class.java.getDeclaredMethod("connect", BluetoothDevice::class.java);
                method?.invoke(proxy, device);
                // give the connection attempt time to complete
                AppUtils.sleep(10 * 1000L)
                // The state is read once after the wait, so a connection that completes later is
                // treated as a failed attempt.
                val connState = proxy.getConnectionState(device)
                if (connState == BluetoothProfile.STATE_CONNECTED) {
                    Timberish.Forest.i("BtContextController", "sucessfull connection! ${device.getName()}")
                    return device
                } else {
                    Timberish.Forest.i("BtContextController", "unsucessfull connection attempt to ${device.getName()}")
                }
            }
        }
        return null
    }
}
