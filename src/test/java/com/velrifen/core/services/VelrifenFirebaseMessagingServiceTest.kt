/*
 * Delivers a RemoteMessage whose from field is not the SDK's sender to a
 * VelrifenFirebaseMessagingService. It then checks that the ping counter in the SDK's preferences
 * is still zero.
 */
package com.velrifen.core.services

import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.support2.PreferencesProvider
import com.google.firebase.messaging.RemoteMessage
import com.velrifen.core.monitor.startSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Job 53: a push from another sender than the SDK's is left alone by the SDK's messaging service. */
@RunWith(AndroidJUnit4::class)
class VelrifenFirebaseMessagingServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * setupService creates the service and runs its onCreate, as the system would, before
     * onMessageReceived is called.
     */
    private fun deliver(from: String, message: String) {
        startSdk(app)
        Robolectric.setupService(VelrifenFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("from", from); putString("message", message) }))
    }

    /**
     * The counter defaults to 0 when it was never written, so 0 means no ping was counted.
     */
    private fun pingCounter() = PreferencesProvider.getPreferences(app).getInt("pref_ping_counter", 0)

    @Test
    fun pushFromAnotherSenderIsIgnored() {
        deliver("someone-else", "Ping")

        assertEquals(0, pingCounter())
    }
}
