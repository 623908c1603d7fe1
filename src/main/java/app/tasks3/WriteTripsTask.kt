/*
 * Reloads the current user's trips in the background. start launches writeTrips on
 * Dispatchers.Default in the given scope, which is GlobalScope unless another is passed, using the
 * stored context. writeTrips only logs and returns when there is no user.
 */
package app.tasks3

import android.content.Context
import com.velrifen.core.util_private.Utils
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class WriteTripsTask @JvmOverloads constructor(internal val context: Context,
        private val coroutineScope: CoroutineScope = GlobalScope) {

    internal fun writeTrips(context: Context) {
        val user = VelrifenUser.getUser(context, false)
        if (user != null) {
            Utils.reloadUserTrips(context, user.getLegacyIdentifier())
        } else {
            Timberish.i("WriteTripsTask", "currentUser is null, returning from writeTrips")
        }
    }

    fun start() {
        coroutineScope.launch(Dispatchers.Default) { writeTrips(context) }
    }
}
