package app.sync

import android.content.Context
import com.google.gson.GsonBuilder
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.velrifen.core.trips.VehicleType
import java.io.File

/**
 * USER_SYNC: sends the user's settings and vehicles to the back end after a setting changed
 * (VelrifenUser.onChangeSetting). It has no files: the user itself is the payload.
 */
class UserSyncTask(context: Context, tag: String) : BaseSyncTask(context, tag) {

    override fun runSync(constraints: SyncConstraints) {
        val user = VelrifenUser.getUser(context, false)
        // With no user there is nothing to send; cause 7 as for the other tasks that need a user.
        if (user == null) {
            notifyCallbacks(false, 7, constraints)
            return
        }
        if (!mayLock(TAG)) return
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        val body = gson.toJsonTree(user.settings2).asJsonObject
        body.add("vehicles", gson.toJsonTree(user.vehicles))
        client.invokeTimestampedBody("UserUpdate/SendUserInfo", body, "POST", null, constraints.syncTrigger) { _, exception, _ ->
            unlock("user sent")
            if (exception != null) Timberish.i(TAG, "user sync failed: " + exception.message)
            notifyCallbacks(exception == null, if (exception == null) -1 else 19, constraints)
        }
    }

    override fun listFiles(constraints: SyncConstraints): Array<File> = emptyArray()

    companion object {
        const val TAG = "UserSyncTask"

        /**
         * The settings of a car that a trip depends on, as one string (its hashCode is the car's
         * carSettingsHash; trips keep it as carSettingsHashSource).
         */
        @JvmStatic
        fun carSettingsHash(context: Context, car: VehicleType): String {
            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            return gson.toJson(car.details) + gson.toJson(car.settings)
        }
    }
}
