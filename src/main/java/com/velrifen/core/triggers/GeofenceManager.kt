/*
 * Registers, replaces and removes circular geofences through the Play services geofencing client
 * for four uses: common places, a suspect location, a car position and a recording fallback. Each
 * use sends its transitions to YodaReceiver through a broadcast PendingIntent, and only the action
 * string tells the uses apart. Every registration goes through registerGeofences and every removal
 * through removeGeofences2, and both report a success flag and a cause code to an
 * OnCompletedListener once the Task completes. A replacement removes the old fence first and
 * registers the new one inside the removal callback. What is registered is remembered in user
 * preferences (car position JSON, common-places flag) and in user files (suspect id, common-place
 * id list), and onSystemReset reads that state, clears it and registers again from what it read.
 */
package com.velrifen.core.triggers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.velrifen.core.VelrifenUser
import com.velrifen.core.interfaces.OperationCompleted
import com.velrifen.core.interfaces.OperationResult
import com.velrifen.core.logger.Timberish.Forest
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.trips.LocationInfo
import com.velrifen.core.trips.SoftTripType
import com.velrifen.core.utils.UserPreferences
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import activity.LocationTracker
import app.support2.BuildFlags
import app.support2.VelrifenFiles
import app.support2.PendingIntentHelper
import app.tasks3.LocationClusterer
import java.util.ArrayList
import javax.inject.Inject

/**
 * The guard fields resetInProgress and suspectGeofenceHandled belong to each instance, so they
 * only hold across calls made on the same GeofenceManager.
 */
class GeofenceManager @Inject constructor(val context: Context) {

    // guards against overlapping resets of the common places geofences
    var resetInProgress = false

    /**
     * Cause codes used in this class: 0 means there was no stored suspect id to remove, 1 means
     * the suspect replacement was skipped because the fence moved less than 50 m, 2 means location
     * not ready, permission missing or a SecurityException, and -1 means a Task result or an
     * unexpected exception.
     */
    interface OnCompletedListener {
        fun onCompleted(success: Boolean, cause: Int)
    }

    /**
     * The null-aware chain makes this do nothing when no user is logged in; apply writes
     * asynchronously.
     */
    private fun setCommonPlacesFlag(success: Boolean) {
        VelrifenUser.getUser(context)?.userPreferences?.editor?.putBoolean(PREF_GEOFENCES_IN_COMMON_LOCATIONS_ARE_SET, success)?.apply()
    }

    // this callback receives geofences registration result
    private fun noOpCallback(success: Boolean, cause: Int) {
    }

    //--------------------------------------------------------------------------------

    fun registerGeofences(locations: Array<LocationInfo>?, pendingIntent: PendingIntent, initialTrigger: Int, origin: Int, tag: String, callback: OnCompletedListener) {
        // Uses the default radius of 200 metres. The suspect, car-position and common-places
        // registrations all go through this overload.
        registerGeofences(locations, pendingIntent, 200, initialTrigger, origin, tag, callback)
    }

    /**
     * Set to true the first time a suspect fence is unregistered, and nothing here sets it back.
     * While FLAG_REGISTER_GEOFENCES_ONLY_ON_EXIT is on, later calls with oncePerExit false then
     * skip both the unregister and the register.
     */
    private var suspectGeofenceHandled = false

    companion object {
        const val TAG = "GeofenceManager"

        /**
         * Every PendingIntent below uses request code 0, so they differ only by these actions.
         * Removals go by request id, so the action passed as caller to a removal only reaches the
         * log.
         */
        const val INTENT_COMMON = "intent.geofence"
        const val INTENT_SUSPECT = "intent.geofence.suspect"
        const val INTENT_RECORDING_FALLBACK = "intent.geofence.recording"

        const val INTENT_CAR_POSITION = "intent.geofence.carPosition"
        const val INTENT_SUSPECT_SIMULATED = "intent.geofence.simulation" // constant for simulated trigger
        const val INTENT_GEOFENCE_TRIGGER_SIMULATED = "intent.geofence_trigger.simulation" // constant for simulated trigger

        const val PREF_LAST_GEOFENCE_CAR_POSITION = "geofenceManager.lastGeofenceObj"
        const val PREF_GEOFENCES_IN_COMMON_LOCATIONS_ARE_SET = "geofenceManager.commonPlacesGeofences"

        /**
         * Metres, five times the 200 m default radius the other registrations use.
         */
        const val RECORDING_GEOFENCE_RADIUS = 1000

        /**
         * Asking again with the same action yields the same PendingIntent, so repeated
         * registrations of one kind share it. The final flags come from PendingIntentHelper.
         */
        fun getGeofencePendingIntent(ctx: Context, action: String?): PendingIntent {
            val it = Intent(ctx, YodaReceiver::class.java)
            it.action = action
            // FLAG_UPDATE_CURRENT - If the described PendingIntent already exists, then keep it but replace its extra data
            return PendingIntent.getBroadcast(ctx, 0, it, PendingIntentHelper.pendingIntentFlags(ctx, PendingIntent.FLAG_UPDATE_CURRENT,false))
        }

        @JvmStatic
        fun getLastRegisteredRunningGeofence(ctx: Context): LocationInfo? {
            val user = VelrifenUser.getUser(ctx) ?: return null
            val prefs = UserPreferences.getSingleton(ctx)
            val json = prefs.getString(PREF_LAST_GEOFENCE_CAR_POSITION, null)
            json ?: return null
            var parsed: LocationInfo? = null
            try {
                parsed = createGson().fromJson(json, LocationInfo::class.java)
            } catch (ex: Exception) {
                Forest.e(ex)
                Forest.i(TAG, "running geofence json: $json")
                sendOneLog(ctx, 55, "last geofence json is corrupted? removing")
                UserPreferences.getSingleton(ctx).editor.remove(PREF_LAST_GEOFENCE_CAR_POSITION).commit()
            }
            return parsed
        }

        @JvmStatic
        fun getLastRegisteredSuspectGeofence(ctx: Context): LocationInfo? {
            val suspectId = readSuspectGeofenceFromFile(ctx)
            if(suspectId==null || suspectId=="") return null
            return LocationInfo.getLocationFromGeofenceId(ctx, suspectId)
        }

        @JvmStatic
        fun getRunningGeofenceForLog(ctx: Context): String {
            if (VelrifenUser.getUser(ctx) == null) return "not logged"
            val prefs = UserPreferences.getSingleton(ctx)
            val json = prefs.getString(PREF_LAST_GEOFENCE_CAR_POSITION, null)
            if (json == null) return "no running geofence"
            return "running geofence: $json"
        }

        /**
         * Reads the id written by persistSuspectGeofenceId; handleSystemGeofenceRemoval deletes
         * the same file.
         */
        @JvmStatic
        fun readSuspectGeofenceFromFile(ctx: Context): String? = VelrifenFiles.readUserFile(ctx, "suspectGeofence")

        /**
         * True only when a user exists and pref_geoFences is true; a missing user or preference
         * yields false.
         */
        @Deprecated("")
        fun areGeofencesActive(ctx: Context): Boolean {
            val prefs = VelrifenUser.getUser(ctx)?.userPreferences
            val geofencesWanted = prefs?.getBoolean("pref_geoFences", false) ?: false
            if (!geofencesWanted) return false
            return true
        }

        private fun createGson(): Gson {
            return GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
        }
    }

    /**
     * Decides from the stored flag, not from what the system actually holds. A false flag triggers
     * a reset only when location permission is granted.
     */
    fun checkIfCommonLocationsGeofencesExist() {
        val user = VelrifenUser.getUser(context) ?: return
        val prefs = user.userPreferences
        val geofencesFlag = prefs.getBoolean(PREF_GEOFENCES_IN_COMMON_LOCATIONS_ARE_SET, false)
        if (!geofencesFlag) {
            if(LocationTracker.hasLocationPermission(context)) {
                resetGeofencesInCommonPlaces(1)
            }else{
                Forest.i(TAG, "no permission, no need to reset common geofences")
            }
        }
    }

    /**
     * Registers only when no car position is stored; registerRunningGeofence then finds no
     * previous fence and registers directly.
     */
    fun checkIfRunningGeofenceExists(loc: LocationInfo) {
        VelrifenUser.getUser(context) ?: return
        val geofence = getLastRegisteredRunningGeofence(context)
        if (geofence == null) {
            registerRunningGeofence(loc, 9)
        }
    }

    //--------------------------------------------------------------------------------

    private fun invokeCompletion(manager: GeofenceManager, completed: OperationCompleted, success: Boolean, cause: Int) {
        // A successful removal of the old common-place fences clears the flag.
        // resetGeofencesInCommonPlaces sets it to true only after the new registration succeeds,
        // so a failure in between leaves it false and checkIfCommonLocationsGeofencesExist will
        // reset again.
        if (success) manager.setCommonPlacesFlag(false)
        completed.onCompleted(success)
    }

    /**
     * The location is stored only when registration succeeded, so the stored JSON matches a fence
     * the client accepted.
     */
    fun onCarPositionRegistered(manager: GeofenceManager, loc: LocationInfo, success: Boolean, cause: Int) {
        Forest.i(TAG, "Geofences registering request, result: $success")
        val user = VelrifenUser.getUser(manager.context) ?: return
        if (success) {
            manager.persistSavedGeofence(user, loc)
        } else {
            Forest.i(TAG, "registering not successfull")
        }
    }

    /**
     * Three outcomes. With no stored id (null or empty) the result is (true, 0) right away. If the
     * previous fence lies within 50 m and allowNoInternet is false, the result is (false, 1) and
     * nothing is removed. Otherwise the old id is removed. Example: previous fence 30 m away, not
     * forced: cause 1, no re-registration. Forced: removed and re-registered whatever the
     * distance. An id that yields no LocationInfo also goes to removal.
     */
    private fun replaceSuspectGeofence(ctx: Context, loc: LocationInfo, allowNoInternet: Boolean, completedCallback: OnCompletedListener) {
        val geofenceId = readSuspectGeofenceFromFile(ctx)

        if (geofenceId != null && geofenceId != "") {
            var previous: LocationInfo? = LocationInfo.getLocationFromGeofenceId(ctx, geofenceId)
            if (!allowNoInternet && previous != null && previous.getDistanceTo(loc) < 50.0) {
                completedCallback.onCompleted(false, 1)
            } else {
                // The removal runs on a fresh instance, but the listener still calls back into the
                // caller's instance.
                val manager = GeofenceManager(ctx)
                manager.removeGeofenceById(geofenceId, INTENT_SUSPECT, completedCallback)
            }
        } else {
            if(geofenceId!=null) Forest.i(TAG, "geofenceId is empty?")// if it is not null then it is empty
            completedCallback.onCompleted(true, 0)
        }
    }

    /**
     * Marks the fence as handled before the asynchronous remove-then-register chain starts, so a
     * second call arriving during the chain hits the guard when the flag is on.
     */
    private fun unregisterSuspectGeofence(ctx: Context, loc: LocationInfo, allowNoInternet: Boolean, oncePerExit: Boolean) {
        if (BuildFlags.FLAG_REGISTER_GEOFENCES_ONLY_ON_EXIT && !oncePerExit && suspectGeofenceHandled) {
            Forest.i(TAG, "not unregistering geofence, removeAndRegisterSuspectGeofence, FLAG_REGISTER_GEOFENCES_ONLY_ON_EXIT")
            return
        }
        this.suspectGeofenceHandled = true
        this.replaceSuspectGeofence(ctx, loc, allowNoInternet, object : OnCompletedListener {
            override fun onCompleted(success: Boolean, cause: Int) {
                onSuspectGeofenceRemoved(this@GeofenceManager, ctx, loc, success, cause)
            }
        })
    }

    /**
     * Registers again for every cause except 1, including a failed removal (cause -1 or 2). It
     * passes oncePerExit true, so the only-on-exit guard never blocks this registration.
     */
    private fun onSuspectGeofenceRemoved(manager: GeofenceManager, context: Context, fenceLocation: LocationInfo, success: Boolean, cause: Int) {
        if (cause != 1) {
            manager.registerSuspectGeofence(context, fenceLocation, 2, true)
        } else {
            Forest.w(TAG, "onCompleted suspect geofence removal, result: $success, cause $cause")
        }
    }

    /**
     * An exit fence with radius 200 m on INTENT_SUSPECT. The id is written to the user file only
     * from the success callback.
     */
    private fun registerSuspectGeofence(ctx: Context, loc: LocationInfo, registerSource: Int, oncePerExit: Boolean) {
        if (BuildFlags.FLAG_REGISTER_GEOFENCES_ONLY_ON_EXIT && !oncePerExit && suspectGeofenceHandled) {
            Forest.i(TAG, "not registering geofence, FLAG_REGISTER_GEOFENCES_ONLY_ON_EXIT")
            return
        }
        registerGeofences(arrayOf(loc), getGeofencePendingIntent(ctx, INTENT_SUSPECT), Geofence.GEOFENCE_TRANSITION_EXIT, registerSource, INTENT_SUSPECT, object : OnCompletedListener {
            override fun onCompleted(success: Boolean, cause: Int) {
                persistSuspectGeofenceId(loc, ctx, success, cause)
            }
        })
    }

    /**
     * Stores getGeofenceId(true), the same form used for the removal lists. The registration
     * request itself uses getGeofenceId(false).
     */
    private fun persistSuspectGeofenceId(loc: LocationInfo, context: Context, success: Boolean, cause: Int) {
        if (!success) return
        val geofenceId = loc.getGeofenceId(true)
        // The id set by registerRecordingGeofence is only logged here, and the id is still
        // written.
        if (geofenceId == "recordingFallback") sendOneLog(context, TAG, "suspect geofence with recording id?")
        VelrifenFiles.writeUserTextOpt(context, "suspectGeofence", geofenceId, false)
    }

    //--------------------------------------------------------------------------------

    fun checkSuspectGeofence(currentLocation: LocationInfo, forceRemoval: Boolean, geofenceTriggered: Boolean) {
        // Any exception in the check is logged and reported here, so the caller never sees it.
        try {
            val state = SoftTripType.getSingleton(context).state
            // Continues only when the SoftTripType state is -2, -1 or 3; any other state leaves
            // the fence untouched.
            if (state != -2 && state != -1 && state != 3) return
            val suspectGeofence = getLastRegisteredSuspectGeofence(context) // in this case, not car position

            // With no suspect fence yet, registers at the current location. geofenceTriggered is
            // passed as oncePerExit.
            if (suspectGeofence == null) {
                registerSuspectGeofence(context, currentLocation, 4, geofenceTriggered)
            } else {
                // Replaces when forced, or when the fence is more than 200 m away with an accuracy
                // value below 500. Example: 250 m at accuracy 40 replaces; 250 m at 600 keeps; 150
                // m keeps. forceRemoval also becomes allowNoInternet, which bypasses the 50 m
                // check in replaceSuspectGeofence.
                if (forceRemoval || (suspectGeofence.getDistanceTo(currentLocation) > 200.0 && currentLocation.accuracy < 500f)) {
                    unregisterSuspectGeofence(context, currentLocation, forceRemoval, geofenceTriggered)
                }
            }
        } catch (ex: Exception) {
            Forest.e(ex)
            sendOneLog(context, 225, "exception in suspect geofences")
        }
    }

    /**
     * Both fences must be read before handleSystemGeofenceRemoval deletes their storage; in the
     * other order both reads would be null and nothing would be registered again. Registering the
     * running fence then finds no previous one and persists it again on success. The suspect
     * registration passes oncePerExit false, so the only-on-exit guard can skip it.
     */
    fun onSystemReset(origin: Int) {
        Forest.i(TAG, "onSystemReset is being called, origin: $origin", true)

        val runningGeofence = getLastRegisteredRunningGeofence(context)
        val suspectGeofence = getLastRegisteredSuspectGeofence(context)
        handleSystemGeofenceRemoval(origin)
        resetGeofencesInCommonPlaces(2)

        if (runningGeofence != null) {
            Forest.i(TAG, "A running geofence was registered in the past! $runningGeofence")
            registerRunningGeofence(runningGeofence, 89)
        } else {
            Forest.i(TAG, "No running geofence was registered, won't register any now")
        }
        if (suspectGeofence != null) {
            Forest.i(TAG, "A suspect geofence was registered in the past! $suspectGeofence")
            registerSuspectGeofence(context, suspectGeofence, 67, false)
        } else {
            Forest.i(TAG, "No suspect geofence was registered, won't register any now")
        }
    }

    private fun handleSystemGeofenceRemoval(origin: Int) {
        // Runs only when a user is found. It clears only the stored state (suspect file, car JSON
        // via apply, common-places flag) and sends no removal request to the geofencing client.
        if (VelrifenUser.getUser(context, false) != null) {
            Forest.w(TAG, "All geofences were probably removed by the system, $origin")
            VelrifenFiles.userFile(context, "suspectGeofence").delete()
            UserPreferences.getSingleton(context).editor.remove(PREF_LAST_GEOFENCE_CAR_POSITION).apply()
            setCommonPlacesFlag(false)
        }
    }

    /**
     * Passes oncePerExit false, so the only-on-exit guard applies.
     */
    @Deprecated("")
    fun reRegisterSuspectgeofence(ctx: Context) {
        val suspectGeofence = getLastRegisteredSuspectGeofence(ctx)
        if (suspectGeofence != null) {
            registerSuspectGeofence(ctx, suspectGeofence, 1, false)
        }
    }

    /**
     * Sets the id on the caller's LocationInfo before registering an exit fence of 1000 m. The
     * result is ignored and nothing is persisted, so onSystemReset does not restore this fence.
     */
    fun registerRecordingGeofence(loc: LocationInfo) {
        loc.setGeofenceId("recordingFallback")
        registerGeofences(arrayOf(loc), getGeofencePendingIntent(context, INTENT_RECORDING_FALLBACK),
            RECORDING_GEOFENCE_RADIUS, Geofence.GEOFENCE_TRANSITION_EXIT, 63, INTENT_RECORDING_FALLBACK, object : OnCompletedListener {
                override fun onCompleted(success: Boolean, cause: Int) {
                    noOpCallback(success, cause)
                }
            })
    }

    /**
     * With a stored fence, removes it by its stored id and registers the new one in the removal
     * callback whether or not the removal succeeded. The stored JSON changes only after the new
     * registration succeeds.
     */
    fun registerRunningGeofence(loc: LocationInfo, origin: Int) {
        val previous = GeofenceManager.getLastRegisteredRunningGeofence(context)

        if (previous == null) {
            registerCarPositionGeofence(loc)
        } else {// remove geofence and add when removal is completed
            val geofencesToRemove = ArrayList<String>()
            geofencesToRemove.add(previous.getGeofenceId(true))
            removeGeofences2(geofencesToRemove, GeofenceManager.INTENT_CAR_POSITION, object : OnCompletedListener {
                override fun onCompleted(success: Boolean, cause: Int) {
                    registerCarPositionGeofence(loc)
                }
            })
        }
    }

    //--------------------------------------------------------------------------------

    fun registerCarPositionGeofence(loc: LocationInfo) {
        // Exit transition with the 200 m default radius; onCarPositionRegistered persists the
        // location on success.
        registerGeofences(arrayOf(loc), getGeofencePendingIntent(context, INTENT_CAR_POSITION),
            Geofence.GEOFENCE_TRANSITION_EXIT, 6, INTENT_CAR_POSITION,
            object : OnCompletedListener {
                override fun onCompleted(success: Boolean, cause: Int) {
                    onCarPositionRegistered(this@GeofenceManager, loc, success, cause)
                }
            })
    }

    /**
     * Replaces a NaN speed with -2f on the caller's object. commit writes synchronously. A
     * serialization failure is logged and not rethrown.
     */
    @VisibleForTesting
    fun persistSavedGeofence(user: VelrifenUser, loc: LocationInfo) {
        // a NaN speed can't be written to JSON
        if (loc.speed.isNaN()) { loc.speed = -2f }

        try {
            val json = createGson().toJson(loc)
            user.userPreferences.editor.putString(PREF_LAST_GEOFENCE_CAR_POSITION, json).commit()
        } catch (ex: Exception) {
            Forest.w(ex, "Failed to persist location, location: $loc", true)
        }
    }

    //--------------------------------------------------------------------------------

    fun removeGeofencesOfCommonPlaces(callback: OperationCompleted) {
        // Reads the id list written by saveLocationIdsForLaterRemoval. A missing file, a JSON null
        // or an empty array all count as success. Unparseable content deletes the file and fails.
        // Otherwise the ids are removed and the result goes through invokeCompletion.
        var raw: String? = null
        try {
            raw = VelrifenFiles.readUserFile(context, "places.places")
            // The null case reports here, and the block below is skipped when raw is null, so the
            // callback fires once.
            if (raw == null) callback.onCompleted(true)
        } catch (ex: Exception) {
            Forest.e(ex)
            sendOneLog(context, 55, "exception in removeGeofencesOfCommonPlaces")
            callback.onCompleted(false)
            return
        }
        var removedCount = 0
        if (raw != null) {
            try {
                // A JSON null literal yields a null array, which is handled like an empty one.
                val commonPlacesArray = createGson().fromJson(raw, Array<String>::class.java)
                if (commonPlacesArray == null || commonPlacesArray.isEmpty()) {
                    callback.onCompleted(true)
                } else {
                    removedCount = commonPlacesArray.size
                    removeGeofences2(commonPlacesArray.toList(), INTENT_COMMON, object : OnCompletedListener {
                        override fun onCompleted(success: Boolean, cause: Int) {
                            invokeCompletion(this@GeofenceManager, callback, success, cause)
                        }
                    })
                }
            } catch (ex: IllegalStateException) {
                Forest.e(ex)
                if (!VelrifenFiles.deleteUserFile(context, "places.places")) {
                    sendOneLog(context, 55, "could delete FILENAME_COMMON_AND_USER_PLACES")
                }
                callback.onCompleted(false)
            } catch (ex: JsonSyntaxException) {
                Forest.e(ex)
                if (!VelrifenFiles.deleteUserFile(context, "places.places")) {
                    sendOneLog(context, 55, "could delete FILENAME_COMMON_AND_USER_PLACES")
                }
                callback.onCompleted(false)
            } catch (ex: Exception) {
                Forest.e(ex)
                sendOneLog(context, 55, "exception in removeGeofencesOfCommonPlaces")
                callback.onCompleted(false)
                return
            }

        }

        // removedCount is the number of ids requested, logged before the asynchronous removal has
        // finished.
        try {
            Forest.i(TAG, "tried to remove geofences, number: $removedCount")
        } catch (ex: Exception) {
            Forest.e(ex)
            sendOneLog(context, 55, "exception in removeGeofencesOfCommonPlaces")
            callback.onCompleted(false)
        }
    }

    /**
     * Runs as a chain: fetch the clustered locations, remove the previous common-place fences,
     * save the new ids, then register them with an ENTER initial trigger. resetInProgress is
     * cleared on every path that ends the chain: an empty result, a removal failure, the
     * registration callback, or a synchronous exception.
     */
    fun resetGeofencesInCommonPlaces(origin: Int) {
        if (resetInProgress) {
            Forest.i(TAG, "already resetting geofecens, returning...")
            return// without resetting the flag
        }
        resetInProgress = true
        Forest.i(TAG, "resetGeofencesInCommonPlaces, origin $origin")

        try {
            LocationClusterer.fetchLocations(context, 1, 20, object : OperationResult<Array<LocationInfo>>() {
                override fun onCompleted(commonPlaces: Array<LocationInfo>) {
                    // An empty result leaves earlier fences registered and does not touch the
                    // flag.
                    if (commonPlaces.isEmpty()) {
                        Forest.i(TAG, "no common locations")
                        resetInProgress = false
                        return
                    }
                    removeGeofencesOfCommonPlaces(object : OperationCompleted() {
                        override fun onCompleted(ok: Boolean) {
                            if (!ok) {
                                resetInProgress = false
                            } else {
                                // The ids are saved before registering, so the next reset can
                                // remove them even if this registration fails.
                                saveLocationIdsForLaterRemoval(commonPlaces)
                                val pendingIntent = GeofenceManager.getGeofencePendingIntent(context, GeofenceManager.INTENT_COMMON)
                                registerGeofences(commonPlaces, pendingIntent, Geofence.GEOFENCE_TRANSITION_ENTER, 3, INTENT_COMMON, object : OnCompletedListener {
                                    override fun onCompleted(success: Boolean, cause: Int) {
                                        // The flag becomes true only on success; a failure leaves
                                        // it false for the next check.
                                        if (success) setCommonPlacesFlag(true)
                                        resetInProgress = false
                                    }
                                })
                            }
                        }
                    })
                }
            })
        } catch (ex: Exception) {
            Forest.e(ex)
            Forest.w(TAG, "Crash trying to set fences")
            resetInProgress = false
        }

    }

    /**
     * Overwrites the previous list with the getGeofenceId(true) ids as a JSON array.
     */
    private fun saveLocationIdsForLaterRemoval(commonPlaces: Array<LocationInfo>) {
        val geofenceIds = commonPlaces.map { it.getGeofenceId(true) }.toTypedArray()
        val dataToStore = createGson().toJson(geofenceIds)
        VelrifenFiles.writeUserTextOpt(context, "places.places", dataToStore, false)
    }

    /**
     * Errors before the request is sent (location not ready, SecurityException, other exceptions)
     * call back synchronously. Otherwise the callback comes from the Task listener. Every fence
     * gets ENTER and EXIT transitions, never expires and has a responsiveness of 30000 ms;
     * initialTrigger only sets the request's initial trigger.
     */
    fun registerGeofences(locations: Array<LocationInfo>?, pendingIntent: PendingIntent, radius: Int, initialTrigger: Int, origin: Int, tag: String, callback: OnCompletedListener) {
        try {
            // Null locations go to the generic catch below, which logs and reports failure.
            if(locations==null) throw RuntimeException()
            if(!LocationTracker.isLocationReady(context)){
                callback.onCompleted(false, 2)
                return
            }
            val mGeofenceList = ArrayList<Geofence>()
            val log = StringBuilder()
            for (geofence in locations) {
                // Expiration to NEVER
                mGeofenceList.add(Geofence.Builder()
                    .setRequestId(geofence.getGeofenceId(false))/*unique id for this geofence*/
                    .setCircularRegion(
                        geofence.la,
                        geofence.lo,
                        radius.toFloat()
                    )
                    .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(
                        Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT
                    )
                    .setNotificationResponsiveness(30000).build()
                )
                // Log entries are comma-terminated, one per fence, with the request id, location
                // summary and radius.
                log.append("(").append(geofence.getGeofenceId(false)).append(", ").append(geofence.toSimpleString()).append(", radius: ").append(radius).append("),")
            }

            val logStr = log.toString()
            // initialTrigger decides which transition fires right away if the device already
            // matches it at registration.
            val geofencingRequest = buildGeofencingRequest(mGeofenceList, initialTrigger)

            // add locations
            val addition = LocationServices.getGeofencingClient(context)
                .addGeofences(geofencingRequest, pendingIntent)
            // Both success and failure arrive with cause -1; only the success flag tells them
            // apart.
            addition.addOnCompleteListener { task -> logRegistrationResult(locations, origin, tag, logStr, callback, task) }

        } catch (ex: SecurityException) {
            // A permission revoked at add time reports cause 2, the same as location not ready.
            Forest.w(TAG, "Security exception")
            callback.onCompleted(false, 2)
        } catch (ex: Exception) {
            val msg = "exception registerGeofences"
            Forest.e(ex, msg, true)
            callback.onCompleted(false, -1)
        }

    }

    private fun logRegistrationResult(locations: Array<LocationInfo>, origin: Int, caller: String, logStr: String, completedCallback: OnCompletedListener, task: Task<Void>) {
        // Logs the Task exception, fence count, origin and tag alongside the prepared location
        // text.
        Forest.i(TAG, "geofence registering attempt complete, result: " + task.isSuccessful + ", code: " + task.exception + ", geofenceCount: " + locations.size + ", origin: " + origin + ", tag: " + caller + "\n<br/>, locs: " + logStr)
        completedCallback.onCompleted(task.isSuccessful, -1)
    }

    private fun logUnregistrationResult(locationIds: List<String>, sendIds: Boolean, caller: String, completedCallback: OnCompletedListener, task: Task<Void>) {
        // When mayLogLocationInfo is false, each id is replaced by "hidden loc, "; otherwise the
        // ids are joined with no separator.
        val log = java.lang.StringBuilder()
        for (locationId in locationIds) {
            val logStr = if (!sendIds) {
                "hidden loc, "
            } else {
                locationId
            }
            log.append(logStr)
        }
        Forest.i(TAG, locationIds.size.toString() + " geofences unregistering request, result: " + task.isSuccessful + ", locs: " + log + ", tag: " + caller)
        completedCallback.onCompleted(task.isSuccessful, -1)
    }

    private fun removeGeofenceById(locId: String, caller: String, completedCallback: OnCompletedListener) {
        // Wraps one id in a list so the single and bulk removal paths share removeGeofences2.
        val removeIds = ArrayList<String>()
        removeIds.add(locId)
        removeGeofences2(removeIds, caller, completedCallback)
    }

    private fun removeGeofences2(locationIds: List<String>, caller: String, completedCallback: OnCompletedListener) {
        // Checks permission only, not isLocationReady; a missing permission reports cause 2
        // without calling the client.
        if(!LocationTracker.hasLocationPermission(context)) {
            completedCallback.onCompleted(false, 2)
            return
        }
        // Captured before the asynchronous call, so the logging choice follows the setting at
        // request time.
        val sendIds = LocationInfo.mayLogLocationInfo()
        LocationServices.getGeofencingClient(context).removeGeofences(locationIds).addOnCompleteListener { task -> logUnregistrationResult(locationIds, sendIds, caller, completedCallback, task) }

    }

    // return a GeofencingRequest.
    private fun buildGeofencingRequest(mGeofenceList: ArrayList<Geofence>, transitions: Int): GeofencingRequest {
        // Wraps the list and initial trigger in one request; the per-fence transitions were
        // already set by the caller.
        val builder = GeofencingRequest.Builder()
        builder.setInitialTrigger(transitions)
        builder.addGeofences(mGeofenceList)
        return builder.build()
    }

}
