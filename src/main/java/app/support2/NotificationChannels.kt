package app.support2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The notification channels of the SDK's foreground notifications (YodaService): trip recording
 * and the standby (suspect trip) state.
 */
object NotificationChannels {

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun ensureNotificationChannels(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel("com.velrifen.tripRecording", "Trip recording", NotificationManager.IMPORTANCE_LOW)
        )
        manager.createNotificationChannel(
            NotificationChannel("com.velrifen.tripStandby", "Trip standby", NotificationManager.IMPORTANCE_MIN)
        )
    }
}
