/*
 * Starts the app with chat on through ChatRule, then hands two pushes straight to the messaging
 * service, one without and one with a conversation id. The resulting notification's PendingIntent
 * is unpacked and its intent used to build the chat activity, whose navigation host must show the
 * conversation screen for that id.
 */
package com.cymenex.zego.chat

import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.chat.inapp.RalneVikMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.android.smi.ui.ConversationFragment
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.UIConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Job 40 from the program's start: a chat push delivered to the manifest's RalneVikMessagingService becomes a notification that opens the conversation screen on that conversation. */
@RunWith(AndroidJUnit4::class)
class ChatPushFromStartTest {
    /**
     * ChatRule starts the chat server and, after the test, clears flag assignments, destroys the
     * messaging client and shuts the server down.
     */
    @get:Rule
    val chat = ChatRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each read sees the notifications posted so far.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun chatPushNotificationOpensItsConversation() {
        chat.start()
        val id = UUID.randomUUID()
        val service = Robolectric.setupService(RalneVikMessagingService::class.java)

        // No conversation_id in the data: nothing is posted.
        service.onMessageReceived(RemoteMessage.Builder("zego@fcm").addData("other", "x").build())
        assertTrue(notifications.isEmpty())
        service.onMessageReceived(RemoteMessage.Builder("zego@fcm").addData("conversation_id", id.toString()).build())

        // Exactly one notification must exist; the last intent saved in its PendingIntent is the
        // one it would open.
        val intent = shadowOf(notifications.single().contentIntent).savedIntents.last()
        assertEquals(MessagingInappActivity::class.java.name, intent.component!!.className)
        // getParcelableExtra with one argument is deprecated.
        @Suppress("DEPRECATION")
        assertEquals(id, intent.getParcelableExtra<UIConfiguration>(MessagingInappActivity.CONFIGURATION_ARG)!!.conversationId)
        val activity = Robolectric.buildActivity(MessagingInappActivity::class.java, intent).setup().get()
        // waitFor drives the main looper until the conversation screen appears in the navigation
        // host.
        assertEquals(id, waitFor { screen(activity, R.id.nav_container) as? ConversationFragment }.configuration.conversationId)
    }
}
