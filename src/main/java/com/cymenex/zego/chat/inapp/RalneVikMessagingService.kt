/*
 * Turns push messages that carry a conversation ID into notifications that open that conversation,
 * and passes new push tokens to the chat SDK. Its dependencies come from a Hilt entry point,
 * resolved lazily from the application. The notification icon and default channel are read lazily
 * from manifest metadata. Messages without the conversation key, or that arrive while no chat
 * config exists, are dropped. Token registration runs in a main-dispatcher scope whose job is
 * cancelled in onDestroy.
 */
package com.cymenex.zego.chat.inapp

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.cymenex.zego.logging.Taqueria
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Random
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Data key that marks a push as a chat message; the deep link navigator reads the same name from
 * intent extras.
 */
private const val CONVERSATION_ID = "conversation_id"
private const val NOTIFICATION_ICON_KEY = "com.google.firebase.messaging.default_notification_icon"
private const val DEFAULT_CHANNEL_ID_KEY = "com.google.firebase.messaging.default_notification_channel_id"

/**
 * Service responsible for handling push messages from Salesforce for our in-app chat solution.
 * This checks if push message has "conversation_id" as an extra, and shows notification
 * about it if it does.
 */
class RalneVikMessagingService : FirebaseMessagingService() {

    /**
     * A supervisor job, so one failed token registration does not cancel the others.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    internal val entryPoint by lazy {
        EntryPointAccessors.fromApplication<RalneVikServiceEntryPoint>(applicationContext)
    }

    private val config by lazy {
        entryPoint.configProvider().config
    }

    /**
     * Missing metadata or any exception while reading it yields an empty bundle, so the icon falls
     * back to 0 and the channel to an empty string.
     */
    internal val appMetadata: Bundle by lazy {
        try {
            packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            ).metaData ?: Bundle.EMPTY
        } catch (exception: Exception) {
            Bundle.EMPTY
        }
    }

    private val notificationIcon: Int by lazy {
        appMetadata.getInt(NOTIFICATION_ICON_KEY, 0)
    }

    private val defaultChannelId: String by lazy {
        appMetadata.getString(DEFAULT_CHANNEL_ID_KEY, "")
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels any token registration still running.
        job.cancel(CancellationException("Service destroyed"))
    }

    @SuppressLint("MissingPermission")
    override fun onMessageReceived(message: RemoteMessage) {
        // Only the key's presence is checked here; the value is parsed as a UUID below.
        if (!message.data.containsKey(CONVERSATION_ID)) return

        val config = config ?: run {
            entryPoint.logger().warning("RalneVikMessagingService", "Got an in-app chat message, but no config available")
            return
        }

        // The same random value is the notification ID and the pending-intent request code, so
        // each message usually gets its own notification and its own intent.
        val notificationId = Random().nextInt()

        // Get conversation ID from push message extras
        val conversationIdUUID = UUID.fromString(message.data[CONVERSATION_ID])
        val title = message.notification?.title
        val text = message.notification?.body
        // A channel from the notification payload takes precedence; otherwise the manifest default
        // is used.
        val channelId = message.notification?.channelId ?: defaultChannelId

        // Create a UI config from given conversation UUID
        val mapper = entryPoint.configMapper()
        val uiConfig = UIConfiguration(mapper(config), conversationIdUUID)

        // Create a client from the config...
        val client = UIClient.Factory.create(uiConfig)

        // ...and get intent to open conversation activity
        val intent = client.createOpenConversationIntent(this)

        // Create a pending intent out of the conversation intent
        val resultPendingIntent: PendingIntent? = TaskStackBuilder.create(this).run {
            // Adds the parent activities declared in the manifest, so Back from the conversation
            // goes to them rather than closing the app.
            addNextIntentWithParentStack(intent)
            // FLAG_IMMUTABLE is needed for pending intents on Android 12 and later;
            // FLAG_UPDATE_CURRENT replaces extras only when request codes collide.
            getPendingIntent(
                notificationId,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        val notificationBuilder = NotificationCompat.Builder(
            this,
            channelId
        ).apply {
            setSmallIcon(notificationIcon)
            setContentTitle(title)
            setContentText(text)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setContentIntent(resultPendingIntent)
            // Tapping the notification both opens the conversation and dismisses it.
            setAutoCancel(true)
        }.build()

        // With a null tag, the notification is identified by its ID alone.
        NotificationManagerCompat.from(this).notify(
            null,
            notificationId,
            notificationBuilder
        )
    }

    override fun onNewToken(token: String) {
        // Register the new push token with the chat SDK
        scope.launch {
            // With no config, the token is not registered.
            val config = config ?: return@launch
            val coreConfig = entryPoint.configMapper()(config)
            // Builds a core client from the mapped configuration, then passes the token to the SDK
            // with the application context.
            CoreClient.factory.create(applicationContext, coreConfig).let { CoreClient.provideDeviceToken(applicationContext, token) }
        }
    }

    /**
     * Hilt does not inject this service's fields, so these getters supply its singletons.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RalneVikServiceEntryPoint {
        fun configProvider(): RalneVikConfigProvider
        fun configMapper(): RalneVikCoreConfigurationMapper
        fun logger(): Taqueria
    }
}
