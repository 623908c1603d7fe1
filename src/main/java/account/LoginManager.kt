/*
 * Keeps the signed-in user's identity and credentials in shared preferences and moves them between
 * disk, the in-memory VelrifenUser and TripService. Token, refresh token, email and names are
 * written through AesKeyStoreHelper under the "com.velrifen.encrypted*" keys. The
 * "com.velrifen.state" flag records whether that encryption succeeded, so getAuthData knows
 * whether to decrypt. login hands work to FinishLoginLambda on an IO coroutine, onLoginSuccess
 * persists the user through saveUser, and tryAutoLogin rebuilds a user from the cache with
 * loadUserFromCache. logout, onLoginSuccess, fetchUser and tryAutoLogin all synchronize on the
 * companion lock, and one instance is created lazily by getInstance.
 */
package account

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import app.network2.ConnectivityMonitor
import app.support2.AppUtils
import app.support2.BuildFlags
import app.support2.VelrifenFiles
import app.support2.PreferencesProvider
import app.support2.SessionTimer
import app.support2.UserSettingsSync
import beacon.BeaconsManager
import com.velrifen.core.VelrifenCloud
import com.velrifen.core.VelrifenSession
import com.velrifen.core.VelrifenUser
import com.velrifen.core.interfaces.OperationCompleted
import com.velrifen.core.interfaces.OperationResult
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.getStringInBold
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.network.VelrifenMobileService
import com.velrifen.core.network.SyncManager
import com.velrifen.core.objects.TimingStats
import com.velrifen.core.tasks.BackgroundTaskType
import com.velrifen.core.tasks.TasksManager
import com.velrifen.core.triggers.GeofenceManager
import com.velrifen.core.trips.CoreDataBase
import com.velrifen.core.trips.SoftTripType
import com.velrifen.core.trips.TripService
import com.velrifen.core.trips.TripsManager2
import com.velrifen.core.utils.LoginListener
import com.velrifen.core.util_private.Utils
import com.velrifen.core.utils.UserPreferences
import com.google.gson.JsonElement
import com.microsoft.windowsazure.mobileservices.authentication.MobileServiceUser
import authanalytics.AuthAnalytics
import activity.LocationTracker
import synerex.SyneRexHolder
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Every write here goes through commit(), which is synchronous; the annotation silences the lint
 * hint that suggests apply() instead.
 */
@SuppressLint("ApplySharedPref")
class LoginManager @VisibleForTesting constructor(internal val context: Context) {

    init {
        // Fills the @Inject lateinit fields below, so they are usable as soon as the constructor
        // returns.
        SyneRexHolder.component.inject(this)
    }

    /**
     * Only authToken is required; any null field is simply not written by saveAuthData.
     */
    class AuthData(
            val authToken: String,
            val refreshToken: String?,
            val email: String?,
            val firstName: String?,
            val lastName: String?
    )

    @Inject
    lateinit var tasksManager: TasksManager

    @Inject
    lateinit var authAnalytics: AuthAnalytics

    @Inject
    lateinit var backgroundTaskType: BackgroundTaskType

    /**
     * Created on demand inside logout when it is still null.
     */
    var geofenceManager: GeofenceManager? = null

    internal val loginTrace = TimingStats.getInstance("login")

    /**
     * The preferences are resolved on first access through the sharedPreferences getter, not in
     * the constructor.
     */
    private val preferencesLazy: Lazy<SharedPreferences> = lazy {
        PreferencesProvider.getPreferences(context)
    }

    //moves the legacy plain auth values to the encrypted keys
    fun migrateLegacyAuth() {
        // A missing token, or one equal to "undefined", means there is nothing to migrate, but the
        // legacy keys are still removed at the end.
        val currentAuth = sharedPreferences.getString(authTokenKey, null)
        val edit = sharedPreferences.edit()
        if (currentAuth != null && currentAuth != undefinedValue) {
            val legacyRefresh = sharedPreferences.getString(refreshTokenKey, null)
            val legacyMail = sharedPreferences.getString(userMailKey, null)
            // The legacy format had no name fields, so both names are passed as null.
            val legacyAuth = AuthData(currentAuth, legacyRefresh, legacyMail, null, null)
            // saveAuthData commits through its own editor; the editor from above is used only to
            // delete the legacy keys.
            saveAuthData(legacyAuth)
        }
        // This runs in both cases, so a second call finds no legacy token and only repeats the
        // removals.
        edit.remove(authTokenKey).remove(refreshTokenKey).remove(userMailKey).commit()
    }

    fun getAuthData(): AuthData? {
        val c = context
        val preferences = sharedPreferences
        // No stored token means no logged-in credentials, so the other keys are not read.
        val authToken = preferences.getString("com.velrifen.encryptedAuth", null) ?: return null
        // saveAuthData sets this to true after encrypting and to false after its plain-text
        // fallback; a missing flag is treated as plain text.
        val areValuesEncrypted = preferences.getBoolean("com.velrifen.state", false)
        if (!areValuesEncrypted) {
            return AuthData(authToken,
                    preferences.getString("com.velrifen.encryptedRefresh", null),
                    preferences.getString("com.velrifen.encryptedMail", null),
                    preferences.getString("com.velrifen.encryptedFirstName", null),
                    preferences.getString("com.velrifen.encryptedLastName", null))
        }
        // Each stored value that is present is decrypted with the same AesKeyStoreHelper used for
        // writing, and null fields stay null.
        return try {
            val refreshToken = preferences.getString("com.velrifen.encryptedRefresh", null)
            val userMail = preferences.getString("com.velrifen.encryptedMail", null)
            val firstName = preferences.getString("com.velrifen.encryptedFirstName", null)
            val lastName = preferences.getString("com.velrifen.encryptedLastName", null)
            val ks = AesKeyStoreHelper(c)
            AuthData(ks.decrypt(authToken),
                    refreshToken?.let { ks.decrypt(it) },
                    userMail?.let { ks.decrypt(it) },
                    firstName?.let { ks.decrypt(it) },
                    lastName?.let { ks.decrypt(it) })
        } catch (e: Exception) {
            // Any decryption failure logs the stored token, then logout clears every auth key. The
            // next call therefore returns null at the first read instead of failing again.
            Timberish.e(e)
            Timberish.i("LoginManager", "encrypted auth: $authToken")
            sendOneLog(c, 118, "exception decrypting authtoken, $authToken")
            // Passing loadUser as false skips clearing the user's tracker, database and geofences,
            // and runs only the generic reset steps.
            logout(56, false)
            null
        }
    }

    fun login(ctx: Context,
              userTypeJson: JsonElement?,
              userType: VelrifenUser?,
              isCustomLogin: Boolean,
              callback: LoginListener) {
        // Marks the start of the login timing before the work moves to a background thread.
        loginTrace.markSilently("beggining")
        // The call returns at once; FinishLoginLambda runs in GlobalScope on Dispatchers.IO and
        // receives the callback together with the other arguments.
        GlobalScope.launch(Dispatchers.IO, block = { FinishLoginLambda(this@LoginManager, userTypeJson, userType, isCustomLogin, ctx, callback).run() })
    }

    internal fun scheduleBackgroundTask() {
        // Schedules whichever injected task type this instance holds.
        tasksManager.schedule(backgroundTaskType)
    }

    /**
     * Passing null removes the five auth keys but leaves the "com.velrifen.state" flag as it was.
     */
    fun saveAuthData(authData: AuthData?) {
        val c = context

        val preferences = sharedPreferences
        val edit = preferences.edit()
        if (authData == null) {
            edit.remove("com.velrifen.encryptedMail").remove("com.velrifen.encryptedRefresh").remove("com.velrifen.encryptedAuth").remove("com.velrifen.encryptedFirstName").remove("com.velrifen.encryptedLastName").commit()
            return
        }
        
        val refreshToken = authData.refreshToken
        val authToken = authData.authToken
        val email = authData.email
        // On success every present value is stored encrypted, and the flag is set to true.
        try {
            val ks = AesKeyStoreHelper(c)
            val encodedAuthToken = ks.encrypt(authToken)
            edit.putString("com.velrifen.encryptedAuth", encodedAuthToken)
            // A null refresh token, email or name is skipped, not removed, so a value from an
            // earlier save stays under its key.
            if (refreshToken != null) {
                edit.putString("com.velrifen.encryptedRefresh", ks.encrypt(refreshToken))
            }
            if (email != null) {
                edit.putString("com.velrifen.encryptedMail", ks.encrypt(email))
            }
            if (authData.firstName != null) {
                edit.putString("com.velrifen.encryptedFirstName", ks.encrypt(authData.firstName!!))
            }
            if (authData.lastName != null) {
                edit.putString("com.velrifen.encryptedLastName", ks.encrypt(authData.lastName!!))
            }
            edit.putBoolean("com.velrifen.state", true)
        } catch (e: Exception) {
            // In this fallback the token, refresh token and email are stored as plain text and the
            // flag is set to false, so getAuthData returns them as stored; the names are not
            // written here.
            Timberish.e(e)
            sendOneLog(c, 118, "exception while encrypting auth info")
            edit.putString("com.velrifen.encryptedAuth", authToken)
            if (refreshToken != null) {
                edit.putString("com.velrifen.encryptedRefresh", refreshToken)
            }
            if (email != null) {
                edit.putString("com.velrifen.encryptedMail", email)
            }
            edit.putBoolean("com.velrifen.state", false)
        }
        // A single commit writes the values and the state flag together.
        edit.commit()
    }

    /**
     * Only reports a failure in the log; logout does not wait for this callback.
     */
    internal class GeofenceRemovalCallback : OperationCompleted() {
        override fun onCompleted(success: Boolean) {
            if (!success) {
                Timberish.w("LoginManager", "couldn't remove geofences")
            }
        }
    }

    @JvmOverloads
    fun logout(source: Int, loadUser: Boolean = true) {
        val c = context
        // Holds the shared lock so a logout cannot interleave with onLoginSuccess, tryAutoLogin or
        // fetchUser.
        synchronized(lock) {
            // The counter goes up here and back down in the closing log, so a logged value above 1
            // means the same thread re-entered logout.
            Timberish.i("LoginManager", "before logout, " + logoutCounter.incrementAndGet() + ", " + ", " + lock.hashCode() + ", " + Thread.currentThread().id)
            Timberish.i("LoginManager", "Total logout, " + source)
            // With loadUser set, the stored user's tracker data, database tables, common-place
            // geofences and fallback are cleared before the identity is wiped.
            if (loadUser) {
                val u = VelrifenUser.getUser(c!!)
                if (u != null) {
                    LocationTracker.getInstance(c).clearAll()
                    CoreDataBase.getDatabase(c!!, u.legacyIdentifier).clearAllTables()
                    if (geofenceManager == null) {
                        geofenceManager = GeofenceManager(c)
                    }
                    geofenceManager?.removeGeofencesOfCommonPlaces(GeofenceRemovalCallback())
                    u.cancelFallback()
                }
            }
            // Erases the stored identity and auth keys, then resets the trip service, sync
            // instances, file path preference, cloud instance and connectivity monitor.
            saveUser(c!!, null)
            TripService.logout(c)
            SyncManager.clearSyncInstances()
            VelrifenFiles.clearOldPathPref(c!!)
            VelrifenCloud.cleanInstance()
            ConnectivityMonitor.reset(c)
            Timberish.i("LoginManager", "after logout, " + logoutCounter.decrementAndGet() + ", " + lock.hashCode(), true)
            authAnalytics.trackLogout()
        }

    }

    fun resetSession() {
        // Re-registers the beacon listener, clears sync instances and records a logout in both
        // analytics trackers; onLoginSuccess calls this as its last step.
        BeaconsManager.instance.registerBeaconListenerIfAppropriate(context, false, 0)
        SyncManager.clearSyncInstances()
        authAnalytics.trackLogout()
        SyneRexHolder.component.sessionComponent.trackLogout()
    }

    /**
     * Copies the name, sync override, user type and role from the per-user UserPreferences into
     * the main preferences.
     */
    fun copyUserPreferences() {
        var userId: String? = sharedPreferences.getString("UserId", null)
        val identifierType = sharedPreferences.getInt("com.velrifen.identifiderType", -1)
        val auth = getInstance(context).getAuthData()

        // If the stored identifier type fails validation, the stored email becomes the key instead
        // of UserId. With no auth data the method only logs a stale UserId and returns.
        if (!VelrifenUser.validateIdentifierType(context, identifierType)) {
            if (auth == null) {
                if (userId != null && userId != "undefined") {
                    sendOneLog(context, 118, "no authData but has userId? $userId")
                }
                return
            }
            userId = auth.email
        }

        val up = UserPreferences.getInstance(context, userId)
        val prefs = sharedPreferences
        val edit = prefs.edit()
        edit.putString("User.FirstName", up.getString("User.FirstName", null))
        edit.putString("User.LastName", up.getString("User.LastName", null))
        // The defaults 0, 0 and -1 match those read back by loadUserFromCache.
        edit.putInt("overrideSync", up.getInt("overrideSync", 0))
        edit.putInt("userType", up.getInt("userType", 0))
        edit.putInt("User.Role", up.getInt("User.Role", -1))
        edit.commit()
    }

    //the names changed from plain text to encrypted
    fun migrateLegacyNames() {
        // Moves plain "User.FirstName"/"User.LastName" values into the encrypted name keys.
        val c = context
        val prefs = sharedPreferences
        val pfirstName: String? = prefs.getString("User.FirstName", null)
        val plastName: String? = prefs.getString("User.LastName", null)
        // With neither name stored there is nothing to move.
        if (pfirstName == null && plastName == null) {
            Timberish.d("LoginManager", "First and last names are null. Skipping encryption of legacy name fields", false)
            return
        }
        val edit = prefs.edit()
        try {
            val ks = AesKeyStoreHelper(c!!)
            if (pfirstName != null) {
                edit.putString("com.velrifen.encryptedFirstName", ks.encrypt(pfirstName))
            }
            if (plastName != null) {
                edit.putString("com.velrifen.encryptedLastName", ks.encrypt(plastName))
            }
            // The plain keys are removed only after encryption succeeded. If it throws, nothing is
            // committed and the plain names stay, so a later call tries again.
            edit.remove("User.FirstName").remove("User.LastName").commit()

            // Also updates the in-memory user, if one is loaded, so it matches the migrated
            // values.
            val user = VelrifenUser.getUser(context)
            user?.firstName = pfirstName
            user?.lastName = plastName
        } catch (e: Exception) {
            Timberish.e(e, true)
        }

    }
    /**
     * A user is saved with identifier type 1, and its credentials go through saveAuthData;
     * user.token must be non-null because of the `!!`.
     */
    fun saveUser(context: Context, user: VelrifenUser?) {
        val edit = sharedPreferences.edit()
        if (user != null) {
            edit
                    .putString("UserId", user.userId)
                    .putString("RefCode", user.refCode)
                    .putString("com.velrifen.currentVehicle", user.currentVehicleGuid)
                    .putInt("com.velrifen.identifiderType", 1)
                    .commit()

            val authData = LoginManager.AuthData(user.token!!, user.refreshToken, user.email, user.firstName, user.lastName)
            this.saveAuthData(authData)
        } else { //user not logged in
            // Logged-out state: the auth keys are removed, and UserId and the current vehicle are
            // set to "undefined", which loadUserFromCache reads as no cached user.
            this.saveAuthData(null)
            edit.putString("UserId", "undefined")
                    .putString("com.velrifen.currentVehicle", "undefined")
                    .remove("com.velrifen.identifiderType")

            // A separate editor applies this removal asynchronously, apart from the commit at the
            // end.
            sharedPreferences.edit().remove("pref_ping_counter").apply()
            VelrifenUser.getUser(context, true)

            // A failure in the current soft trip's onLogout is logged and ignored, so the
            // remaining resets still run.
            try {
                val currentSoftTrip = SoftTripType.getCurrent()
                currentSoftTrip?.onLogout()
            } catch (e: Exception) {
                Timberish.e(e)
                Timberish.w("LoginManager", "exception loggingout")
            }

            BuildFlags.isAdmin = false
            UserPreferences.resetUserContext(context)
            TripService.setCurrentUser(null, null, 100)
            // The UserId, vehicle and identifier-type changes queued above land only in this final
            // commit.
            edit.commit()
        }
    }

    internal fun logUserInfo(userInfo: JsonElement?) {
        // Only logs in debug sessions. A trips array larger than 1000 entries, for example 1001,
        // skips the log entirely.
        if (VelrifenSession.getInstance().isInDebug && userInfo != null) {
            val trips = userInfo.asJsonObject.get("trips")
            //cannot log the trips, can throw an out of memory exception
            if (trips != null && trips.asJsonArray.size() > 1000) {
                Timberish.i("LoginManager", "user json is very large, will not log it otherwise we risk an Out of Memory exception")
                return
            }
            Timberish.i("ND", "ASync UserInfo:$userInfo", true)
        }
    }


    fun onLoginSuccess(user: VelrifenUser, client: VelrifenMobileService) {
        // Under the shared lock, the service client gets a MobileServiceUser built from the user's
        // id and token before anything is persisted.
        synchronized(lock) {
            val us = MobileServiceUser(user.userId)
            us.b = user.token
            client.currentUser = us
            val c = user.context as Context

            UserPreferences.setUserContext(c, user.legacyIdentifier, 6)
            UserSettingsSync.saveAllSettings(c, user, 1)
            TripsManager2.hasTrips()

            // Persists identity and credentials with commit, then registers the user with
            // TripService and resets the session.
            LoginManager.getInstance(c).saveUser(c, user)
            TripService.setUserAndContext(user, c, 6)
            resetSession()
        }
    }

    internal val sharedPreferences: SharedPreferences get() {
        return preferencesLazy.value
    }

    companion object {

        /**
         * The setter is private, so only getInstance assigns it.
         */
        var instance: LoginManager? = null
            private set
        private val authTokenKey = "AuthToken"
        private val refreshTokenKey = "RefreshToken"
        val userMailKey = "Usermail"

        @JvmField
        val lock = Any()
        private val logoutCounter = AtomicInteger()
        private val undefinedValue = "undefined"

        @JvmStatic
        fun getInstance(ctx: Context): LoginManager {
            if (LoginManager.instance == null) {
                instance = LoginManager(ctx)
            }
            return requireNotNull(instance)
        }

        @JvmStatic
        fun fetchUser(ctx: Context?, callback: OperationResult<VelrifenUser?>) {
            // Reading the user under the lock keeps it from overlapping a login or logout in
            // progress.
            synchronized(lock) { callback.onCompleted(VelrifenUser.getUser(ctx, false)) }
        }

        @JvmStatic
        fun tryAutoLogin(ctx: Context, origin: Int): Boolean {
            // Timing runs only in debug sessions. For example, a cache load of 1200 ms on the main
            // thread sends a log, but the same 1200 ms on a background thread does not.
            val counter = if (VelrifenSession.getInstance().isInDebug) TimingStats("tryAutoLogin") else null
            counter?.markIndex(1)
            synchronized(lock) {
                counter?.markIndex(2)
                val user = TripService.getCurrentUser()
                if (user != null) {
                    return true
                }
                val couldLoginFromCache = loadUserFromCache(ctx, counter)
                if (couldLoginFromCache) {
                    Timberish.i("LoginManager", "Autologin ok, origin $origin")
                    counter?.markIndex(3)?.logTimingsWithContext(false, true, ctx)
                    if (counter != null && counter.totalElapsed > 1000 && Utils.isMainThread()) {
                        sendOneLog(ctx, 89, "tryAutoLogin taking a lot of time to load: ${counter.totalElapsed}")
                    }
                }
                return couldLoginFromCache
            }
        }

        @JvmStatic
        fun saveCurrentVehicleGuid(ctx: Context?, vehicleGuid: String) {
            // apply() writes asynchronously, so the vehicle is in memory at once and reaches disk
            // later.
            PreferencesProvider.getPreferences(ctx).edit().putString("com.velrifen.currentVehicle", vehicleGuid).apply()
            Timberish.i("LoginManager", getStringInBold("saveCurrentVehicleGuidToDisk: $vehicleGuid"))
        }

        /**
         * Returns false when UserId is missing or "undefined", or when getAuthData yields null.
         * Otherwise it builds a user, installs it in TripService and starts a session.
         */
        internal fun loadUserFromCache(context: Context, counter: TimingStats?): Boolean {
            val prefs = PreferencesProvider.getPreferences(context)
            val userId = prefs.getString("UserId", "undefined")
            if (userId == "undefined") {
                return false
            }
            counter?.markSilently("loadUserTokenCache0")
            val lm = LoginManager.getInstance(context)
            counter?.markSilently("loadUserTokenCache0.1")
            val authData = lm.getAuthData()
            counter?.markSilently("loadUserTokenCache1")
            if (authData == null) {
                Timberish.i("LoginManager", "Auth data is null")
                return false
            }
            val currentVehicleGuid = prefs.getString("com.velrifen.currentVehicle", "undefined")
                    ?: throw IllegalArgumentException("Required value was null.".toString())
            val refCode = prefs.getString("RefCode", "undefined")
            // A missing identifier type reaches the VelrifenUser constructor as -1.
            val identifierType = prefs.getInt("com.velrifen.identifiderType", -1)

            val user = VelrifenUser(context, identifierType, 11)
            counter?.markSilently("loadUserTokenCache1.1")

            user.userId = userId
            user.refCode = refCode
            user.email = authData.email
            user.refreshToken = authData.refreshToken

            user.token = authData.authToken

            user.installGuid = prefs.getString("InstallGuid", "")
            user.selectVehicleGuid(currentVehicleGuid, false, false)
            user.firstName = authData.firstName
            user.lastName = authData.lastName

            user.syncOverride = prefs.getInt("overrideSync", 0)
            user.userType = prefs.getInt("userType", 0)

            TripService.lastMessage = user.installGuid
            counter?.markSilently("loadUserTokenCache1.2")
            // Must come before the getCurrentUser calls below, which read this same user back.
            TripService.setCurrentUser(context, user, 5)
            counter?.markSilently("loadUserTokenCache2")
            val session = SessionTimer.getInstance()
            session.startSession()
            Timberish.i("LoginManager", "<div style='font-weight:bold'>New session, setting user context:" + user.legacyIdentifier + "</div>")
            counter?.markSilently("loadUserTokenCache2.0.1")
            if (VelrifenSession.getInstance().isInDebug && BuildFlags.userTokenLogging) {
                Timberish.i("LoginManager", "User token:" + authData.authToken)
                context.applicationContext

                counter?.markSilently("loadUserTokenCache2.0.2")
            }
            counter?.markSilently("loadUserTokenCache2.2")
            // Role 1 turns BuildFlags.isAdmin on; any other value, including the default -1, turns
            // it off.
            val role = prefs.getInt("User.Role", -1)
            TripService.getCurrentUser().setRoleId(role)
            if (role == 1) {
                BuildFlags.isAdmin = true
            } else {
                BuildFlags.isAdmin = false
            }
            counter?.markSilently("loadUserTokenCache4")
            val version = prefs.getString("Install", "")
            TripService.getCurrentUser().serverVersion = version
            return true
        }
    }
}
