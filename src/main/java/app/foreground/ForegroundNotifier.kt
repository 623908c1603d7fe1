package app.foreground

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import com.velrifen.core.logger.Timberish

/**
 * Puts the SDK's recording service in the foreground with its notification and takes it out again,
 * and tells whether it is in the foreground now; also whether the app itself is in the foreground.
 */
object ForegroundNotifier {
    private const val TAG = "ForegroundNotifier"

    @Volatile
    private var active = false

    /**
     * [foreground] true: [service] goes to the foreground showing [notification] under [id];
     * false: it leaves the foreground and its notification is removed. [origin] names the caller.
     */
    @JvmStatic
    fun setForeground(foreground: Boolean, notification: Notification?, id: Int, service: Service, origin: Int) {
        Timberish.i(TAG, "setForeground $foreground, id $id, origin $origin")
        if (foreground) {
            service.startForeground(id, notification)
        } else if (Build.VERSION.SDK_INT >= 24) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            service.stopForeground(true)
        }
        active = foreground
    }

    /** Shows [notification] under [id] in place of the one shown. */
    @JvmStatic
    fun updateNotification(notification: Notification, id: Int, service: Service) {
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(id, notification)
    }

    /** Whether the service's foreground state differs from [foreground]. */
    @JvmStatic
    fun needsUpdate(foreground: Boolean): Boolean = active != foreground

    /** Whether the recording service is in the foreground now. */
    @JvmStatic
    fun isActiveNow(): Boolean = active

    /** Whether the app's process is in the foreground (an activity of it is shown). */
    @JvmStatic
    fun isInForeground(): Boolean {
        val info = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(info)
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}
