/*
 * Gets a Firebase messaging token, stores it in shared preferences under GCM_CODE and registers it
 * along with the install guid. getFuture starts a coroutine on the IO dispatcher. That coroutine
 * stops early when a token is already stored; otherwise it fetches and saves one, writes a
 * GcmRegistration and may run the GCM_REGISTRATION sync. deleteTokenFuture and
 * clearTokenAndRefresh remove the stored token so that a later getFuture fetches again, and
 * refreshFuture runs delete and then getFuture, in that order. Results come back as TaskResult
 * futures, and exceptions are logged and reported as Failure rather than thrown.
 */
package com.velrifen.core.network

import android.annotation.SuppressLint
import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.await
import app.network2.FileListing
import app.network2.LazyValue
import app.support2.VelrifenFiles
import app.support2.PreferencesProvider
import app.support2.UserSettings
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.log
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.monitor.Velrifen
import com.velrifen.core.objects.GcmRegistration
import com.velrifen.core.tasks.TaskResult
import com.velrifen.core.trips.TripService
import com.velrifen.core.utils.BuildUtils
import com.velrifen.core.utils.ExcludeGenerated
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class GcmTokenManager private constructor(val context: Context) {
    /**
     * Synchronized so that concurrent callers share pendingFuture: while it is unfinished it is
     * returned as is, so only one fetch runs through this method at a time. Once it is done, the
     * next call builds a new future.
     */
    @Synchronized
    fun getFuture(): ListenableFuture<TaskResult> {
            return if (pendingFuture != null && !pendingFuture!!.isDone) {
                pendingFuture!!
            } else {
                createFuture()
            }
    }


    @ExcludeGenerated
    private fun createFuture(): ListenableFuture<TaskResult> {
        pendingFuture = CallbackToFutureAdapter.getFuture { completer ->
            // Launch the async operation in a coroutine
            CoroutineScope(Dispatchers.IO).launch {
                log(TAG, "Inside the future "+ hashCode())
                // A stored token ends the work with Success without registering again, so clearing
                // GCM_CODE is the only way to force a new fetch here.
                val existingToken = loadToken()
                if (! existingToken.isNullOrEmpty()) {
                    log(TAG, "we already have a token, returning...")
                    completer.set(TaskResult.Success())
                    return@launch
                }

                val token = fetchFirebaseToken()

                if (token == null) {
                    Timberish.Forest.i(TAG, "firebase token is null, returning...")
                    completer.set(TaskResult.Failure())
                    return@launch
                }

                Timberish.Forest.i(TAG, "Got new gcm token!: $token")

                // TripService.lastMessage is shared state. When it is empty it is filled with the
                // install guid from UserSettings, and the resulting value is used as the guid for
                // registration. If both values are empty, the result is Failure.
                if (TripService.lastMessage.isNullOrEmpty()) {
                    val installGuid = UserSettings.getInstallGuid(context)
                    TripService.lastMessage = installGuid
                }
                val installGuidFromMessage = TripService.lastMessage
                if (installGuidFromMessage.isNullOrEmpty()) {
                    completer.set(TaskResult.Failure())
                    return@launch
                }
                // An exception from writing or syncing the registration becomes Failure, but the
                // token saved by fetchFirebaseToken stays in preferences.
                try {
                    registerWithServer(token, installGuidFromMessage)
                    completer.set(TaskResult.Success())
                } catch (e: Exception) {
                    Timberish.Forest.e(e)
                    completer.set(TaskResult.Failure())
                }
            }
        }
        return pendingFuture!!
    }


    fun deleteTokenFuture(
    ): ListenableFuture<TaskResult> {
        return CallbackToFutureAdapter.getFuture { completer ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    FirebaseMessaging.getInstance().deleteToken().await()
                    // The local token is removed only after the Firebase deletion succeeds; if
                    // deleteToken throws, GCM_CODE keeps its old value.
                    saveToken(null)

                    completer.set(TaskResult.Success())
                } catch (e: Exception) {
                    Timberish.Forest.e(e)
                    sendOneLog(context,280,"exception in gcm delete")
                    completer.set(TaskResult.Failure())
                }
            }
        }
    }


    fun refreshFuture(): ListenableFuture<TaskResult> {
        return CallbackToFutureAdapter.getFuture { completer ->
            // Launch the async operation in a coroutine
            CoroutineScope(Dispatchers.IO).launch {
                // The delete result is awaited but not checked, so getFuture runs even when
                // deletion failed, and its result is what the caller receives.
                deleteTokenFuture().await()
                val gcmResult = getFuture().await()
                completer.set(gcmResult);
            }
        }
    }



    /**
     * Returns true when FileListing finds no file whose path contains installVersion.
     */
    private fun hasNoInstallFiles(): Boolean {
        return FileListing.filterFiles(
            context, { file: File -> file.path.contains("installVersion") }
        ).isEmpty()
    }


    /**
     * commit writes synchronously; for clearTokenAndRefresh this happens on the caller's thread. A
     * null token removes the key instead of storing null.
     */
    @SuppressLint("ApplySharedPref")
    private fun saveToken(token: String?) {
        val preferences = PreferencesProvider.getPreferences(context)
        val editor = preferences.edit()
        if (token == null) {
            editor.remove("GCM_CODE")
        } else {
            editor.putString("GCM_CODE", token)
        }
        editor.commit()
    }

    private fun loadToken(): String? {
        val preferences = PreferencesProvider.getPreferences(context)
        return preferences.getString("GCM_CODE", null)
    }


    private suspend fun fetchFirebaseToken(): String? {
        return try {
            // The token is saved as soon as Firebase returns it, before registration is attempted,
            // and a null token is not saved.
            FirebaseMessaging.getInstance().token.await().apply {
                this?.let { saveToken(it) }
            }
        } catch (e: Exception) {
            // The warning is skipped for one device name; in either case the exception yields
            // null.
            if (BuildUtils(Velrifen.buildConfig).deviceName != "sdk_gphone_x86_64_arm64") {
                Timberish.Forest.w(e, "exception generating the firebase token exception", true);
            }
            null
        }
    }


    private suspend fun registerWithServer(token: String, installGuid: String) {

        val registration = GcmRegistration().apply {
            this.gcm = token
            this.installguid = installGuid
        }

        // The registration object is written locally before the install-file check, so it is kept
        // even when the server sync is skipped.
        VelrifenFiles.writeObject(context, registration)
        // Server sync only runs while no install version files are present
        if (!hasNoInstallFiles()) {
            return
        }
        val syncTask = SyncManager.SyncType.GCM_REGISTRATION.getSyncTask(context)
        // A single sync attempt is made; any result other than Success queues the GCM_REGISTRATION
        // tasks through enqueueAll instead of failing.
        val syncResult = syncTask.sync(1).await()

        if (syncResult !is TaskResult.Success) {
            SyncManager.SyncType.GCM_REGISTRATION.getSyncTask(context).enqueueAll()
        }
    }

    fun clearTokenAndRefresh() : ListenableFuture<TaskResult>{
        // Clearing first makes the next new future fetch a token. If a future is still pending,
        // though, getFuture returns that one unchanged.
        this.saveToken(null);
        return this.getFuture();
    }




    companion object Factory : LazyValue<GcmTokenManager, Context>(::GcmTokenManager) {

        private val TAG: String = "GcmTokenManager"
        private val TOPICS: Array<String> = arrayOf<String>("global")

        fun getTag(): String {
            return TAG;
        }

        /**
         * Returns the Factory's shared instance through getOrCreate with the given context.
         */
        @JvmStatic
        fun getInstance(arg: Context): GcmTokenManager {
            return getOrCreate(arg)
        }

    }
    /**
     * Holds the last future built by createFuture; it is read and replaced only inside the
     * synchronized getFuture.
     */
    private var pendingFuture: ListenableFuture<TaskResult>? = null
}
