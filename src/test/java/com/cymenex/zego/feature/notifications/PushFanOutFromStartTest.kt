/*
 * Delivers one FCM message to a FirebaseService built by Robolectric. It then checks three
 * outcomes: the Marketing Cloud push module's received list, a ping counter in shared preferences,
 * and one notification whose tap opens the chat's in-app activity. ChatRule is started before
 * delivery.
 */
package com.cymenex.zego.feature.notifications

import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.support2.PreferencesProvider
import com.cymenex.zego.chat.ChatRule
import com.cymenex.zego.feature.notifications.fcm.FirebaseService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 48 from the program's start: one message given to the manifest's FirebaseService reaches Marketing Cloud, the telematics SDK and the chat. */
@RunWith(AndroidJUnit4::class)
class PushFanOutFromStartTest {
    @get:Rule
    val chat = ChatRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun messageReachesEveryHandler() {
        chat.start()
        val message = RemoteMessage(Bundle().apply {
            putString("from", "YOUR_FCM_SENDER_ID") // the SDK's sender
            putString("message", "Ping")
            // A fresh conversation id is used on each run.
            putString("conversation_id", UUID.randomUUID().toString())
        })

        Robolectric.setupService(FirebaseService::class.java).onMessageReceived(message)

        var push: PushModuleInterface? = null
        // The callback sets push, and the next assertion reads it with `!!`.
        SFMCSdk.requestSdk { sdk -> sdk.mp { push = it } }
        assertEquals(listOf(message), push!!.pushMessageManager.received)
        // Reads 1 after this one message; the default 0 means the message was never counted.
        assertEquals(1, PreferencesProvider.getPreferences(app).getInt("pref_ping_counter", 0))
        // single() fails if no notification was posted or if more than one was.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The notification's content intent is checked through the last intent its PendingIntent
        // saved.
        assertEquals(MessagingInappActivity::class.java.name, shadowOf(notification.contentIntent).savedIntents.last().component!!.className)
    }
}
