/*
 * Posts notifications after making sure their channel exists, and does nothing while
 * POST_NOTIFICATIONS is not granted. showNotification checks the permission, ensures the channel
 * and then posts, and ensureNotificationChannel repeats the check so it can also run alone.
 */
package com.cymenex.zego.feature.notifications

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Notification
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService

const val CHANNEL_ID = "ID_MAIN"

fun showNotification(
    context: Context,
    notification: Notification,
    channelId: String = CHANNEL_ID,
    channelName: String = "Default"
) {
    // Checked first, so without permission no channel is created and nothing is posted.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
        // No permission -> ignore
        return
    }

    val notificationManager = NotificationManagerCompat.from(context)
    // The channel has to exist before notify, or newer Android versions drop the notification.
    context.ensureNotificationChannel(channelId, channelName)

    // Always posted with id 0, so a new notification replaces the previous one
    notificationManager.notify(null, 0, notification)
}

fun Context.ensureNotificationChannel(channelId: String = CHANNEL_ID, channelName: String = "Default") {
    // Create the NotificationChannel
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
        return
    }
    val importance = NotificationManager.IMPORTANCE_DEFAULT
    // Creating a channel whose id already exists adds no second channel, and the system updates
    // the existing one's name.
    val mChannel = NotificationChannel(channelId, channelName, importance)
    val manager = getSystemService<NotificationManager>()
    manager!!.createNotificationChannel(mChannel)
}
