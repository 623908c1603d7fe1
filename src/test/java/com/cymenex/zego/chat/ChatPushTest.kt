package com.cymenex.zego.chat

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.chat.inapp.RalneVikConfigProvider
import com.cymenex.zego.chat.inapp.RalneVikCoreConfigurationMapper
import com.cymenex.zego.chat.inapp.RalneVikMessagingService
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.stubs.chat.ChatServer
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.ConversationFragment
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.UIConfiguration
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.UUID

/** Job 40: a chat push delivered to RalneVikMessagingService becomes a notification that opens the conversation screen on that conversation. */
@RunWith(AndroidJUnit4::class)
@Config(application = ChatPushTest.App::class)
class ChatPushTest {
    companion object {
        val server = ChatServer()
        val url by lazy { server.start() }
    }

    /** Stands in for the DI root's singleton component, which hands the service its entry point. */
    class App : Application(), GeneratedComponentManager<Any> {
        private val component = object : RalneVikMessagingService.RalneVikServiceEntryPoint, GeneratedComponent {
            override fun configProvider() = object : RalneVikConfigProvider {
                override val config = ChatSystem.RalneVik(url, "Zego_Chat", "00D000000000001")
            }
            override fun configMapper() = RalneVikCoreConfigurationMapper()
            override fun logger() = Taqueria(emptyArray())
        }
        override fun generatedComponent(): Any = component
    }

    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() {
        CoreClient.factory.destroy(app)
        server.shutdown()
    }
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun chatPushNotificationOpensItsConversation() {
        val id = UUID.randomUUID()
        val service = Robolectric.setupService(RalneVikMessagingService::class.java)

        service.onMessageReceived(RemoteMessage.Builder("zego@fcm").addData("other", "x").build())
        assertTrue(notifications.isEmpty())
        service.onMessageReceived(RemoteMessage.Builder("zego@fcm").addData("conversation_id", id.toString()).build())

        val intent = shadowOf(notifications.single().contentIntent).savedIntents.last()
        assertEquals(MessagingInappActivity::class.java.name, intent.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(id, intent.getParcelableExtra<UIConfiguration>(MessagingInappActivity.CONFIGURATION_ARG)!!.conversationId)
        val activity = Robolectric.buildActivity(MessagingInappActivity::class.java, intent).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_container) as NavHostFragment
        repeat(50) { if (nav.childFragmentManager.primaryNavigationFragment !is ConversationFragment) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(id, (nav.childFragmentManager.primaryNavigationFragment as ConversationFragment).configuration.conversationId)
    }
}
