/*
 * Sends YodaReceiver two triggers directly through onReceive. A boot broadcast must queue exactly
 * one WorkManager job tagged ACTION_BOOT_COMPLETED and store a last-successful-boot time above
 * zero. An in-vehicle activity result, delivered after a login against a local VelrifenBackend,
 * must put the SoftTripType singleton into state -1.
 */
package com.velrifen.core.triggers

import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkManager
import app.support2.PreferencesProvider
import com.cymenex.zego.stubs.velrifen.VelrifenBackend
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.velrifen.core.VelrifenLoginSignupOperation
import com.velrifen.core.monitor.startSdk
import com.velrifen.core.trips.SoftTripType
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/** Job 51: the SDK's receiver, created as the system creates it, takes its triggers: boot, and an in-vehicle activity. */
@RunWith(AndroidJUnit4::class)
class YodaReceiverFromStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun bootQueuesTheSdkBootTask() {
        startSdk(app)

        YodaReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // Idling the main looper lets work that onReceive posted run before WorkManager is
        // queried.
        shadowOf(Looper.getMainLooper()).idle()

        // get() blocks on the WorkManager future. A size of 1 means the boot work was queued once
        // and not duplicated.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(Intent.ACTION_BOOT_COMPLETED).get().size)
        assertTrue(PreferencesProvider.getPreferences(app).getLong(YodaReceiver.PREF_LAST_SUCCESSFUL_BOOT, 0) > 0)
    }

    @Test
    fun inVehicleActivityMakesTheSignedInUsersTripSuspect() {
        // The device: an id (the SDK's secure header) and free storage (trips are not recorded on a full disk).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        // The back end holds one account under the same key that doLogin uses below.
        val backend = VelrifenBackend().start().apply { addAccount("enc-1") }
        startSdk(app)
        val login = Executors.newSingleThreadExecutor().submit(Callable { runBlocking { VelrifenLoginSignupOperation(app).doLogin(app, "enc-1") } })
        // The loop idles the main looper every 20 ms, up to 1500 times (about 30 s), so
        // main-thread work the login waits on can run. login.get() then rethrows any failure from
        // the login.
        for (i in 0 until 1500) if (login.isDone) break else { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        login.get()

        val inVehicle = ActivityRecognitionResult(listOf(DetectedActivity(DetectedActivity.IN_VEHICLE, 100)), System.currentTimeMillis(), SystemClock.elapsedRealtime())
        YodaReceiver().onReceive(app, Intent(YodaReceiver.INTENT_ACCEL).putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", inVehicle))

        assertEquals(-1, SoftTripType.getSingleton(app).state)
        runCatching { backend.shutdown() }
    }
}
