/*
 * Wraps an intent so that it can be logged and then sent as a local broadcast inside this app's
 * process; callers get instances from the companion's create, which goes through one shared
 * Builder.
 */
package app.network2

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velrifen.core.logger.Timberish

//   private so instances are created only through the builder
class BroadcastOperation
private constructor(private val context: Context, private val intent: Intent)
{
    fun send()
    {
        Timberish.Forest.i("BroadcastOperation", "broadcasting " + intent.action);

        // The application context is used, so the broadcast does not depend on the lifetime of the
        // caller's context.
        LocalBroadcastManager.getInstance(context.applicationContext).sendBroadcast(intent)
    }

    class Builder
    {
        fun create(ctx: Context, intent: Intent): BroadcastOperation
        {
            return BroadcastOperation(ctx, intent)
        }
    }

    companion object
    {
        private val builder = Builder()

        fun create(ctx: Context, intent: Intent): BroadcastOperation
        {
            return builder.create(ctx, intent)
        }
    }
}
