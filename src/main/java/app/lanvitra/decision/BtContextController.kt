/*
 * Reacts to Bluetooth events and beacons during soft trips, and switches Bluetooth on when a trip
 * starts and off when it ends. Both connection entry points feed onBtConnection, which turns each
 * connected device into a PresentDevice. The device is added to the SoftTripType singleton or
 * written to the database as seen outside a trip, depending on the trip state. onTripStart sets
 * activatedBtOnTripStart when it enables the adapter. checkIfMayTurnBtOff later acts only if that
 * flag is still non-zero, and then clears it. The shared beaconCounter is a plain mutable field
 * with no synchronisation.
 */
package app.lanvitra.decision

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.monitor.Velrifen
import com.velrifen.core.trips.DbHelper
import com.velrifen.core.trips.PresentDevice
import com.velrifen.core.trips.SoftTripType
import com.velrifen.core.trips.TripType
import com.velrifen.core.trips.TripsManager2
import com.velrifen.core.utils.BuildUtils
import com.velrifen.core.utils.UserPreferences
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.launch
import app.support2.BuildFlags
import app.support2.RecordingStatus
import java.util.Locale

/**
 * Uses Bluetooth connections and Velrifen beacons as context for soft trips,
 * and turns Bluetooth on and off around trips.
 */
@SuppressLint("MissingPermission")
object BtContextController {

    /** Number of Velrifen beacons received so far. */
    @JvmField
    var beaconCounter = 0

    /**
     * Forwards a system connection change as a non-beacon event. The uuid is null, so the MAC
     * address becomes the device id; the rssi and origin arguments are fixed at -999 and 90.
     */
    @JvmStatic
    fun onConnectionStateChanged(context: Context, device: BluetoothDevice, connectionState: Int) {
        onBtConnection(context, connectionState, false, device.name, null, device.address, device.bluetoothClass, -999, 90)
    }

    /**
     * Treats every beacon as a connected device with no BluetoothClass, so its major class is
     * recorded as -1.
     */
    @JvmStatic
    fun onBeaconReceived(context: Context, deviceName: String, uuid: String?, macAddress: String?, signalStrength: Int, origin: Int) {
        onBtConnection(context, BluetoothAdapter.STATE_CONNECTED, true, deviceName, uuid, macAddress, null, signalStrength, origin)
    }

    @JvmStatic
    fun onBluetoothStateChanged(context: Context, intent: Intent) {
        // Both extras default to -1 when absent, and -1 matches neither adapter state checked
        // below.
        val previous: Int = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, -1)
        val state: Int = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
        Timberish.i("BtContextController", "previous: $previous, current: $state")
        // Bluetooth was switched off while a trip is recording
        if (previous == BluetoothAdapter.STATE_TURNING_OFF) {
            if (state == BluetoothAdapter.STATE_OFF) {
                val latest: TripType? = TripsManager2.getBlockingSingleton2(context, 63)?.getLatestTrip(1)
                if (latest != null && latest.isRecording) {
                    latest.turnedOnBt = true
                }
            }
        }
    }

    /**
     * Checks the current connections if Bluetooth is on, otherwise tries to turn it on.
     */
    @JvmStatic
    fun onTripStart(trip: SoftTripType) {
        // isSamsungOreo is false only on Samsung with API 26, so only those devices return here.
        if (!isSamsungOreo()) {
            Timberish.i("BtContextController", "Skipping initialising Bluetooth because device is Samsung running Oreo", true)
            return
        }

        val context: Context = trip.context
        try {
            val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter == null) {
                Timberish.i("BtContextController", "bluetoothAdapter is null, returning...")
                return
            }
            // When the adapter is already on, nothing is switched, so activatedBtOnTripStart stays
            // unset and checkIfMayTurnBtOff will later leave Bluetooth alone.
            if (bluetoothAdapter.isEnabled) {
                checkBtConnections(context, true, "onTripStart", null)
            } else if (BuildFlags.canControlBluetooth(trip.context) && !trip.isRejected && !trip.turnedOnBt) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.S) {
                    Timberish.i("BtContextController", "Android 12 w/ targetSdk 31, will not enable bluetooth", true)
                    return
                }
                Timberish.i("BtContextController", "activating bluetooth, context: $context")

                // The receiver is registered on the application context before enable() is called,
                // so it is in place for the resulting state-change broadcast.
                val filter: IntentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
                filter.addAction(BluetoothAdapter.EXTRA_STATE)
                val theAppContext: Context = context.applicationContext
                theAppContext.registerReceiver(BluetoothStateReceiver(context), filter)
                // enable() returns false when the system refuses. That is only reported: the flag
                // below is still set to 1, so checkIfMayTurnBtOff will still try to disable later.
                val result1: Boolean = bluetoothAdapter.enable()
                if (!result1) {
                    sendOneLog(context, 313, "the system didn't let us turn on the bluetooth", false)
                }
                trip.activatedBtOnTripStart = 1
                // The onboarding state moves from 0 to 1 only; any other stored value is left
                // untouched.
                if (UserPreferences.getSingleton(context).getInt("ONBOARDING_BT_CONTROL", 0) == 0) {
                    setOnboardingState(context, 1)
                }
            } else {
                Timberish.i("BtContextController", "Bluetooth is off and won't be turned on: " + !BuildFlags.canControlBluetooth(trip.context) + " " + trip.isRejected + " " + trip.turnedOnBt)
            }
        } catch (e: java.lang.Exception) {
            Timberish.e(e)
            sendOneLog(context, 262, "exception in BtContextController")
        }
    }

    /**
     * apply() writes the preference asynchronously.
     */
    fun setOnboardingState(context: Context, state: Int) {
        UserPreferences.getSingleton(context).editor.putInt("ONBOARDING_BT_CONTROL", state).apply()
    }

    /**
     * Null trips and trips that are not SoftTripType are ignored; origin 1 tags this path in the
     * logs.
     */
    @JvmStatic
    fun onTripStopped(trip: TripType?) {
        if (trip is SoftTripType) {
            checkIfMayTurnBtOff(trip, 1)
        }
    }

    /**
     * Requests the headset profile proxy and starts a task that assesses the current connections.
     */
    @JvmStatic
    fun checkBtConnections(context: Context, force: Boolean, callerTag: String, listener: DeviceNameListener?) {
        if (!isSamsungOreo()) {
            Timberish.i("BtContextController", "Skipping checkBtConnections because device is Samsung running Oreo", true)
            return
        }

        try {
            val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter == null) {
                Timberish.i("BtContextController", "bt adapter is null, returning...")
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.S) {
                Timberish.i("BtContextController", "Android 12 w/ targetSdk 31, will not get bonded devices", true)
                return
            }
            Timberish.i("BtContextController, $callerTag", "about to fire task to assess connections")
            // The proxy arrives asynchronously. Each HEADSET service connection creates a fresh
            // BtContextController2 and runs its assessment in that task's own scope and
            // dispatcher, not inside this call.
            bluetoothAdapter.getProfileProxy(context, object : BluetoothProfile.ServiceListener {
                override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                    val task = BtContextController2(context, bluetoothAdapter, profile, proxy, callerTag, force, listener)
                    task.scope.launch(task.dispatcher) {
                        task.onServiceConnected(proxy)
                    }
                }

                override fun onServiceDisconnected(profile: Int) {
                    Timberish.i("BtContextController", "onServiceDisconnected")
                }
            }, BluetoothProfile.HEADSET)
        } catch (e: java.lang.Exception) {
            Timberish.e(e)
            sendOneLog(context, 262, "exception in getProfileProxy2")
        }
    }

    /**
     * Handles a Bluetooth connection change or an incoming Velrifen beacon.
     */
    fun onBtConnection(context: Context, connectionState: Int, fromBeacon: Boolean, deviceName: String?, uuid: String?, macAddress: String?, bluetoothClass: BluetoothClass?, rssi: Int, origin: Int) {
        // Unlike the other entry points, beacons are still processed on Samsung API 26.
        if (!isSamsungOreo() && !fromBeacon) {
            Timberish.i("BtContextController", "Skipping onBtConnection because device is Samsung running Oreo", true)
            return
        }
        if (fromBeacon) {
            val msg: String = "Incoming Velrifen beacon! origin: " + origin + ", counter: " + beaconCounter + ", rssi: " + rssi
            if (beaconCounter != 0 && beaconCounter % 10 != 0 && BuildFlags.throttleBeaconLogs) {
                Timberish.i("BtContextController", msg)
            } else {
                Timberish.i("BtContextController", msg)
            }
            // The counter is incremented after the message is built, so the first beacon logs
            // counter 0.
            beaconCounter++
        }
        if (!RecordingStatus.checkRecordingStatus(context)) {
            Timberish.i("BtContextController", "soft trips are not enabled, ignoring bt connection...")
            return
        }
        // A missing MAC address ends processing unless this is a beacon carrying a uuid. That uuid
        // then becomes the device id.
        if (macAddress == null) {
            Timberish.i("BtContextController", "cant get macAddress, don't have location permission?")
            if (!fromBeacon || uuid == null) return
        }
        val majorClass: Int
        val minorClass: Int
        // These two values are only logged; minorClass holds the full device class, not just the
        // minor bits.
        if (bluetoothClass != null) {
            majorClass = bluetoothClass.majorDeviceClass
            minorClass = bluetoothClass.deviceClass
        } else {
            majorClass = -1
            minorClass = -1
        }
        if (!fromBeacon) {
            Timberish.i("BtContextController",
                    "BTCONNECTION: " + macAddress + ", connectionState: " + connectionState + ", name: " + deviceName + ", majorClass: " + majorClass + ", minorClass: " + minorClass)
        }
        // On a disconnect, Bluetooth may be turned off only if the latest trip is processed and
        // ended less than 300000 ms (5 minutes) ago. For example, a trip that ended 240000 ms ago
        // qualifies, while one that ended 360000 ms ago does not.
        if (connectionState == BluetoothProfile.STATE_DISCONNECTED) {
            val user: VelrifenUser? = VelrifenUser.getUser(context)
            if (user != null) {
                val latest: TripType? = TripsManager2.getBlockingSingleton2(user, 30).getLatestTrip(1)
                if (latest != null && latest.isProcessed) {
                    if (System.currentTimeMillis() - latest.tsEnd < 300000L) {
                        checkIfMayTurnBtOff(latest as SoftTripType, 2)
                    }
                }
            }
        } else if (connectionState == BluetoothProfile.STATE_CONNECTED) {
            val now: Long = System.currentTimeMillis()
            // Beacons always get -1. A non-beacon device without a BluetoothClass falls back to
            // 7936.
            val deviceMajorClass: Int = if (fromBeacon) -1 else bluetoothClass?.majorDeviceClass ?: 7936
            val device = PresentDevice(macAddress, connectionState, now, deviceMajorClass, deviceName, null)
            if (fromBeacon) {
                device.markConfirmed()
            }
            // macAddress is non-null whenever uuid is null, because the earlier check returns when
            // both are missing.
            device.setDeviceId((uuid ?: macAddress!!).uppercase(Locale.getDefault()))
            val dbConnection: DbHelper = DbHelper.getDbConnection(context, VelrifenUser.getLegacyIdentifier(context))
            val trip: SoftTripType = SoftTripType.getSingleton(context)
            if (BuildFlags.verboseBtLogs) {
                Timberish.i("BtContextController", "incoming connection, trip state: " + trip.state)
            }
            // devices not kept by the current trip are stored in the database
            var handledByTrip = true
            // In state -2 only a beacon opens a trip and joins it. In states -2 and -1 the device
            // is also stored in the database. State 3 keeps the device only within 300000 ms of
            // tsEnd: ended 100000 ms ago goes to the trip, ended 400000 ms ago goes to the
            // database.
            val state: Int = trip.state
            if (state == -2) {
                if (fromBeacon) {
                    trip.openTrip("incoming velrifen beacon!", System.currentTimeMillis())
                    trip.addPresentDevice(device, origin)
                }
                handledByTrip = false
            } else if (state == -1) {
                trip.addPresentDevice(device, origin)
                handledByTrip = false
            } else if (state == 1) {
                trip.addPresentDevice(device, origin)
            } else if (state == 3 && now - trip.tsEnd < 300000L) {
                trip.addPresentDevice(device, origin)
            } else {
                handledByTrip = false
            }
            // Beacons are never written as outside-trip devices.
            if (!handledByTrip && !fromBeacon) {
                dbConnection.tripWriter.insertOutsideTrip(device)
            }
        }
    }

    /**
     * Turns Bluetooth off again if it was turned on for the trip and no headset, A2DP or health device is connected.
     */
    fun checkIfMayTurnBtOff(trip: SoftTripType, origin: Int) {
        try {
            // Bluetooth is only turned off when it can be controlled and activatedBtOnTripStart is
            // non-zero.
            if (!BuildFlags.canControlBluetooth(trip.context) || trip.activatedBtOnTripStart == 0) {
                Timberish.i("BtContextController", "didn't activate bluetooth before, returning... origin: " + origin + ", tripGuid: " + trip.guid)
                return
            }
            val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
            // A missing or already disabled adapter needs no action and leaves the flag set.
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
                val headsetDisconnected: Boolean = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_DISCONNECTED
                val healthDisconnected: Boolean = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH) == BluetoothProfile.STATE_DISCONNECTED
                val a2dpDisconnected: Boolean = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_DISCONNECTED
                // All three profiles must be disconnected; one connected headset, A2DP or health
                // device keeps Bluetooth on.
                if (headsetDisconnected && healthDisconnected && a2dpDisconnected) {
                    bluetoothAdapter.disable()
                    trip.activatedBtOnTripStart = 0
                    Timberish.i("BtContextController", "desactivated bluetooth, origin: " + origin + ", tripGuid: " + trip.guid)
                } else {
                    Timberish.i("BtContextController", "couldn't deactivate bluetooth " + headsetDisconnected + ", " + healthDisconnected + ", " + a2dpDisconnected)
                }
            }
        } catch (e: java.lang.Exception) {
            Timberish.e(e)
            sendOneLog(trip.context, 262, "exception in checkIfMayTurnBtOff")
        }
    }

    /**
     * Receives the name of a device found while assessing connections.
     */
    interface DeviceNameListener {
        fun onDeviceName(deviceName: String?)
    }

    /**
     * Matches only the two full device-class values 1028 and 1032; getDeviceClass includes the
     * major class bits.
     */
    fun isHeadsetClass(bc: BluetoothClass): Boolean {
        return bc.getDeviceClass() == 1028 || bc.getDeviceClass() == 1032
    }

    /**
     * Returns false on Samsung devices running Android 8.0 (API 26), true everywhere else.
     */
    fun isSamsungOreo(): Boolean {
        // Manufacturer and SDK level are read through BuildUtils from Velrifen.buildConfig, not
        // directly from Build.
        val buildUtils: BuildUtils = BuildUtils(Velrifen.buildConfig)
        val manufacturer: String = buildUtils.manufacturer
        val androidApi: Int = buildUtils.androidSdkVersion
        return !manufacturer.equals("samsung", ignoreCase = true) || androidApi != 26
    }

    /**
     * Always returns false.
     */
    @JvmStatic
    fun isFeatureDisabled(): Boolean {
        return false
    }
}
