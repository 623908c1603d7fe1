/*
 * Finishes a login by taking the user that was passed in, or parsing one from the JSON payload,
 * and then acting on its errorCode. When the errorCode is zero, it wires that user into the server
 * client, preferences, trip service, settings sync, trips cache and background scheduling, then
 * reports success. The main state updates run under LoginManager.lock. ServerManager.loginComplete
 * is cleared at the start of that block and set again only after the later steps have also run.
 * Any exception logs the user out with cause 74 and reports failure code 19 with a null user.
 */
package account

import android.content.Context
import app.support2.BuildFlags
import app.support2.InstallMigrator
import app.support2.UserSettingsSync
import app.tasks3.WriteTripsTask
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.velrifen.core.network.ServerManager
import com.velrifen.core.network.SyncManager
import com.velrifen.core.triggers.GeofenceManager
import com.velrifen.core.trips.SoftTripType
import com.velrifen.core.trips.TripService
import com.velrifen.core.trips.TripsManager2
import com.velrifen.core.utils.LoginListener
import com.velrifen.core.utils.UserPreferences
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.microsoft.windowsazure.mobileservices.authentication.MobileServiceUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FinishLoginLambda(
    private val manager: LoginManager,
    private val element: JsonElement?,
    private val user: VelrifenUser?,
    private val normal: Boolean,
    private val context: Context,
    private val listener: LoginListener
) {

    suspend fun run() {
        Timberish.d("finishLogin", "Async task started", false)
        try {
            manager.logUserInfo(element)
            manager.loginTrace.markSilently("finishLogin0")
            // When a user object is supplied, the JSON element is only logged by logUserInfo and
            // is never parsed.
            val velrifenUser = user ?: run {
                manager.loginTrace.markSilently("finishLogin0.1")
                // No user was passed in, so parse it from the JsonElement.
                val gson = GsonBuilder()
                    .setExclusionStrategies(NoExclusionStrategy())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                // If the JSON parses to null, requireNotNull throws IllegalArgumentException, and
                // the catch below turns that into a logout and a crash report.
                requireNotNull(gson.fromJson(element, VelrifenUser::class.java))
            }
            val errorCode = velrifenUser.errorCode
            // Any nonzero errorCode skips all setup and hands the parsed user to the listener as a failure.
            if (errorCode == 0) {
                manager.loginTrace.markSilently("finishLogin0.2")
                // The constructor's normal flag is copied onto the user before initializeUser is
                // called.
                velrifenUser.normal = normal
                velrifenUser.initializeUser(context, true, true)

                val userId = velrifenUser.userId
                // The client's current user is built from the parsed userId, with the user's token
                // stored in its b field.
                val mobileServiceUser = MobileServiceUser(userId)
                val token = velrifenUser.token
                mobileServiceUser.b = token
                Timberish.d("LoginManager", "setting current user with context: $context", false)
                ServerManager.getClient(context).setCurrentUser(mobileServiceUser)

                // This is computed outside the lock, and its result is later passed to
                // saveAllSettings.
                val userFlags: Int = ServerManager.getVehicleStatus(velrifenUser)
                manager.loginTrace.markSilently("finishLogin1")
                /**
                 * This should not be executed concurrently.
                 */
                synchronized(LoginManager.lock) {
                    manager.loginTrace.markSilently("finishLogin2")
                    // The flag stays false until the post-lock steps finish. If any step throws,
                    // the catch runs and the flag is left false.
                    ServerManager.loginComplete = false

                    /**
                     * Save velrifenUser first
                     */
                    manager.saveUser(context, velrifenUser)

                    UserPreferences.setUserContext(context, velrifenUser.legacyIdentifier, 3)

                    TripService.setUserAndContext(velrifenUser, context, 3)

                    UserSettingsSync.saveAllSettings(context, velrifenUser, userFlags)

                    Timberish.w(
                        "LoginManager",
                        "bug hunt, lastVehicleGuid: ${velrifenUser.lastVehicleGuid}, user hash: ${velrifenUser.hashCode()}"
                    )
                    // The trips cache is marked stale before getOrCreate rebuilds it from this
                    // user's tripArray.
                    TripsManager2.markStale()
                    Timberish.i(
                        "ND",
                        "Setting getBlockingSingleton with ${velrifenUser.tripArray.size} trips",
                        true
                    )

                    TripsManager2.getOrCreate(
                        velrifenUser,
                        false,
                        velrifenUser.tripArray,
                        11
                    )
                    val syncManager = SyncManager
                    val tasksManager = manager.tasksManager
                    // Background work is scheduled with the manager's own tasksManager, and then
                    // the manager schedules its separate task.
                    syncManager.scheduleBackgroundTasks(context, tasksManager)

                    manager.scheduleBackgroundTask()

                    InstallMigrator.migrateDataPlanToWifi(context)
                    manager.resetSession()
                }

                // This only logs a warning and does not change any behaviour.
                if (!BuildFlags.inProduction && velrifenUser.legacyIdentifier == "tester@test.example") {
                    Timberish.w(
                        "LoginManager",
                        "apk is arriving in store with FLAG_IN_PRODUCTION off"
                    )
                }

                SoftTripType.onLogin(context)

                // The ping counter preference is removed. Because apply() is used, the write to
                // disk happens asynchronously.
                manager.sharedPreferences.edit()
                    .remove("pref_ping_counter")
                    .apply()

                ServerManager.loginComplete = true
                manager.loginTrace.markSilently("finishLogin3").logTimings(true)

                SyncManager.SyncType.MAPS.getSyncTask(context).sync(1)

                // The geofence manager is created once, using the manager's context rather than
                // this call's context, and is reused on later logins. The !! below relies on this
                // check.
                if (manager.geofenceManager == null) {
                    manager.geofenceManager = GeofenceManager(manager.context)
                }

                manager.geofenceManager!!.resetGeofencesInCommonPlaces(4)

                Timberish.d("finishLogin", "Writing trips", false)
                WriteTripsTask(context).start()
                // Only the listener callbacks switch to the main dispatcher. An exception thrown
                // by the listener is also caught below and followed by a crash report (cause 19).
                withContext(Dispatchers.Main) { listener.onCompleted(true, -1, velrifenUser) }
            } else {
                withContext(Dispatchers.Main) { listener.onCompleted(false, errorCode, velrifenUser) }
            }
        } catch (e: Exception) {
            Timberish.e(e)
            Timberish.w(
                "LoginManager", "crash in finishLogin, logging out..."
            )
            // This runs for any exception, including one thrown by a listener callback after a
            // successful login.
            manager.logout(74)
            withContext(Dispatchers.Main) { listener.onCompleted(false, 19, null) }
        }
    }

}
