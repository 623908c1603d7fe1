package com.velrifen.core.network

import android.app.Application
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.sync.OffTripBtSyncTask
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.ZegoSingletonComponent
import com.cymenex.zego.stubs.velrifen.VelrifenBackend
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.LocationResult
import com.velrifen.core.VelrifenLoginSignupOperation
import com.velrifen.core.VelrifenUser
import com.velrifen.core.monitor.signInToStubBackend
import com.velrifen.core.triggers.YodaReceiver
import com.velrifen.core.trips.DbHelper
import com.velrifen.core.trips.PresentDevice
import com.velrifen.core.trips.SoftTripType
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs

/**
 * Job 52: a trip recorded by the SDK that ZegoApp starts (in-vehicle activity, then a drive of locations, ended from the
 * recording notification's "arrived" button) reaches the SDK's back end through the TRIPS sync that the login scheduled
 * in ZegoApp's WorkManager, once the phone is charging on a validated network.
 */
@RunWith(AndroidJUnit4::class)
class VelrifenSyncFromStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 1500) if (done()) return else { looper.idle(); Thread.sleep(20) }
    }

    @Test
    fun recordedTripIsSentOnceChargingOnNetwork() {
        // Signed in as VelrifenManager.onLogin does it: the SDK login, then the app's vehicle step.
        val backend = signInToStubBackend(app)
        ((app as ZegoApp).generatedComponent() as ZegoSingletonComponent).velrifenManager().fixMissingVehicleIfNeeded()
        waitFor { VelrifenUser.getUser(app)!!.didFinishSetup() }

        // The drive: in the car from 160 s ago, a fix every 5 s at 15 m/s (fix times come from elapsedRealtime).
        looper.idleFor(Duration.ofMinutes(10))
        val start = SystemClock.elapsedRealtime() - 160_000
        val inVehicle = ActivityRecognitionResult(listOf(DetectedActivity(DetectedActivity.IN_VEHICLE, 100)), System.currentTimeMillis() - 160_000, start)
        YodaReceiver().onReceive(app, Intent(YodaReceiver.INTENT_ACCEL).putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", inVehicle))
        for (i in 1..31) {
            val fix = Location("fused").apply {
                latitude = 51.5 + i * 0.0007; longitude = -0.1; accuracy = 8f; speed = 15f
                elapsedRealtimeNanos = (start + i * 5_000L) * 1_000_000L
            }
            YodaReceiver().onReceive(app, Intent("com.velrifen.Location").putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(fix))))
            looper.idle()
        }
        assertEquals(1, SoftTripType.getSingleton(app).state)
        YodaReceiver().onReceive(app, Intent("TASK_ONGOINGTRIP_NOTIF_BUTTON_USER_ARRIVED"))
        looper.idle()
        val trip = VelrifenUser.getUser(app)!!.getTrips(0).single()
        assertEquals(3, trip.state)

        // Home: plugged in (WorkManager reads the sticky battery state and hears ACTION_CHARGING), on a validated Wi-Fi.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        app.sendBroadcast(Intent(BatteryManager.ACTION_CHARGING))
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val wifi = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, wifi) }

        waitFor { synchronized(backend) { backend.accounts[0].trips.containsKey(trip.guid) } }
        assertNotNull(synchronized(backend) { backend.accounts[0].trips[trip.guid] })
        runCatching { backend.shutdown() }
    }

    @Test
    fun offTripConnectionsLeaveOutTheOngoingSuspectTrip() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        val backend = VelrifenBackend().start().apply { addAccount("enc-1") }
        // The SDK's state outlives a test in this JVM: a user signed in by another case signs out first.
        if (VelrifenUser.getUser(app) != null) VelrifenLoginSignupOperation(app).logout()
        val login = Executors.newSingleThreadExecutor().submit(Callable { runBlocking { VelrifenLoginSignupOperation(app).doLogin(app, "enc-1") } })
        waitFor { login.isDone }
        login.get()
        // In the car: the trip is suspect, and a car kit connects to it; a headset connected earlier, on another trip.
        val inVehicle = ActivityRecognitionResult(listOf(DetectedActivity(DetectedActivity.IN_VEHICLE, 100)), System.currentTimeMillis(), SystemClock.elapsedRealtime())
        YodaReceiver().onReceive(app, Intent(YodaReceiver.INTENT_ACCEL).putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", inVehicle))
        val suspect = SoftTripType.getSingleton(app)
        assertEquals(-1, suspect.state)
        val db = DbHelper.getDbConnection(app, VelrifenUser.getUser(app)!!.legacyIdentifier)
        db.tripWriter.insertOutsideTrip(PresentDevice("AA:BB:CC:00:00:01", 1, System.currentTimeMillis(), 1056, "car kit", 1).apply { setTripAndMode(suspect.guid, 0) })
        db.tripWriter.insertOutsideTrip(PresentDevice("AA:BB:CC:00:00:02", 1, System.currentTimeMillis() - 3_600_000, 1028, "headset", 1).apply { setTripAndMode("earlier-trip", 0) })

        val sync = Executors.newSingleThreadExecutor().submit(Callable { OffTripBtSyncTask(app, "OFF_TRIP_BT_CONNECTIONS").sync(0) }).get()
        waitFor { sync.isDone }

        val sent = synchronized(backend) { backend.uploads.single { it.apiName.startsWith("Devices/OffTripMacAddresses") }.body }
        assertTrue(sent.contains("AA:BB:CC:00:00:02"))
        assertFalse(sent.contains("AA:BB:CC:00:00:01"))
        runCatching { backend.shutdown() }
    }
}
