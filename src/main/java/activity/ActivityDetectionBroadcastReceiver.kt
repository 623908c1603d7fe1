package activity

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.support2.PendingIntentHelper
import com.velrifen.core.triggers.YodaReceiver

/**
 * The PendingIntent through which activity recognition results reach the SDK: a broadcast to
 * YodaReceiver with [action] (YodaReceiver.INTENT_ACCEL). Mutable, since the results travel in
 * extras that play services fills in.
 */
object ActivityDetectionBroadcastReceiver {
    @JvmStatic
    fun getDetectionPendingIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(context, YodaReceiver::class.java)
        intent.action = action
        return PendingIntent.getBroadcast(
            context, 0, intent,
            PendingIntentHelper.pendingIntentFlags(context, PendingIntent.FLAG_UPDATE_CURRENT, true)
        )
    }
}
