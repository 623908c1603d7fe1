package com.cymenex.zego.domain.velrifen

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import com.velrifen.core.trips.NotificationInterface
import com.cymenex.zego.R

/**
 * Recording and standby share this one notification. No timestamp and no sound, so a long-lived
 * notification does not chime when it is reposted. BigTextStyle shows the full content text when
 * the notification is expanded.
 */
internal fun createDefaultNotification(context: Context, channelId: String?): Notification {
    val title = context.getString(R.string.velrifen_notification_default_title)
    val content = context.getString(R.string.velrifen_notification_default_content)

    // A null channel id falls back to "ID_MAIN". From Android 8.0, a notification posted to a
    // channel that was never created is not shown.
    return NotificationCompat.Builder(context, channelId ?: "ID_MAIN")
        .setSmallIcon(R.drawable.zego_notif_logo_small)
        .setContentTitle(title)
        .setContentText(content)
        .setStyle(NotificationCompat.BigTextStyle().bigText(content))
        .setShowWhen(false)
        .setSound(null)
        .build()
}

/**
 * Create a notification visible to the user when a Velrifen recording is in progress
 */
fun NotificationInterface.createRecordingNotification(
    ctx: Context,
    channelId: String?
): Notification = createDefaultNotification(ctx, channelId)

/**
 * Create a notification visible to the user when the Velrifen is in standby
 */
fun NotificationInterface.createStandbyNotification(
    ctx: Context,
    channelId: String?
): Notification = createDefaultNotification(ctx, channelId)
