package com.velrifen.core.triggers

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkManager
import app.support2.PreferencesProvider
import com.velrifen.core.monitor.startSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 51: the SDK's receiver, created as the system creates it, takes the boot trigger: the SDK's boot task is queued. */
@RunWith(AndroidJUnit4::class)
class YodaReceiverFromStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun bootQueuesTheSdkBootTask() {
        startSdk(app)

        YodaReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(Intent.ACTION_BOOT_COMPLETED).get().size)
        assertTrue(PreferencesProvider.getPreferences(app).getLong(YodaReceiver.PREF_LAST_SUCCESSFUL_BOOT, 0) > 0)
    }
}
