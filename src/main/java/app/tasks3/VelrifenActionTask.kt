/*
 * Carries out one background action named in a params map. run logs and swallows any exception
 * from handleAction, including failed casts of param values, and always returns Success, so an
 * action never asks for a retry. The actions cover boot handling, forwarding of pushes, checks
 * after a trip has been processed, and compression of a trip file. Unknown actions are only
 * logged.
 */
package app.tasks3

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import app.support2.BackgroundWorker
import app.support2.VelrifenFiles
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.network.SyncManager
import com.velrifen.core.tasks.NetworkType
import com.velrifen.core.tasks.TaskResult
import com.velrifen.core.triggers.YodaReceiver
import com.velrifen.core.trips.TripsManager2
import com.velrifen.core.utils.PushProcessingOperation
import javax.inject.Inject
import javax.inject.Named

/**
 * Runs one action chosen by the "com.velrifen.action" param; every branch reads its own values from
 * the same params map.
 */
class VelrifenActionTask @Inject constructor(
        context: Context,
        private val logTree: AbstractLogEventTree,
        @Named("GENERIC_SHARED_PREFS") private val genericSharedPrefs: SharedPreferences
) {

    /**
     * Kept as the application context, so the task does not hold on to a shorter-lived context it
     * was given.
     */
    private val context: Context = context.applicationContext

    fun run(params: Map<String, Any>): TaskResult {

        try {
            handleAction(params)
        } catch (e: Exception) {
            logTree.e(e, "exception in VelrifenTask", true)
        }

        return TaskResult.Success()
    }

    private fun handleAction(params: Map<String, Any>) {
        val action = params["com.velrifen.action"] as String?
        if (action == null) {
            logTree.captureLogEvent("action is null in VelrifenTask!!! returning")
            return
        }

        val context = context

        when (action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                // A missing timestamp becomes -1 and ends in case 1.
                val bootTs = params["com.velrifen.parameter.long"] as Long?
                val bootTimestamp = bootTs ?: -1L

                val loggingCase: Int
                if (bootTimestamp == -1L) {
                    logTree.captureLogEvent("no bootTs?")
                    loggingCase = 1

                } else if (bootTimestamp > genericSharedPrefs.getLong("com.velrifen.pref.lastSuccessfulBoot", -1L)) {
                    // Reached only for a boot newer than the stored last successful boot; with no
                    // stored value, the default -1 lets any real timestamp through, and case 3
                    // means this boot is not newer.
                    YodaReceiver.onReboot(context)
                    loggingCase = 2

                } else {
                    loggingCase = 3
                }

                logTree.i("VelrifenTask", "TASK_BOOT executed, case: $loggingCase", true)
            }

            "com.velrifen.INCOMING_PUSH" -> {
                val data = params["com.velrifen.stringParameter"] as String?
                val className = params["com.velrifen.json"] as String?
                PushProcessingOperation.dispatchPush(context, data, className, null)
            }
            "TASK_PERFORM_ACTIONS_AFTER_TRIP_PROCESSED_TIME_THRESHOLD" -> {

                // Enqueued before the user and guid checks, so the addresses sync is scheduled
                // even when the branch returns early.
                SyncManager.SyncType.ADDRESSES.getSyncTask(this.context).enqueue(21, NetworkType.CONNECTED, 0)

                val user = VelrifenUser.getUser(context)
                val guid = params["guid"] as String?

                if (user == null) {
                    logTree.i("VelrifenTask", "user is not logged, ignoring TASK_PERFORM_ACTIONS_AFTER_TRIP_PROCESSED_TIME_THRESHOLD", true)
                    return
                }

                if (guid == null) {
                    logTree.captureLogEvent("null guid in TASK_PERFORM_ACTIONS_AFTER_TRIP_PROCESSED_TIME_THRESHOLD")
                    return
                }

                val tripModel = TripsManager2.getBlockingSingleton3(user, 38)
                val trip = tripModel.getTripByGuid(guid)

                // Only a trip with a corrupted or missing score that is not rejected goes through
                // the checks below.
                if (trip != null && trip.isScoreCorruptedOrInexistent() && !trip.isRejected) {

                    val lastTrips = tripModel.softTripList
                    // Score errors are counted over at most the first ten soft trips.
                    val n = Math.min(10, lastTrips.size)

                    var scoreErrorCount = 0

                    for (i in 0 until n) {
                        val t = lastTrips[i]

                        if (t.isScoreCorruptedOrInexistent()) {
                            scoreErrorCount++
                        }
                    }

                    // A trip that is not a scenario override, has getDuration(false) over 180000
                    // and comes with two or more score errors stops here; for example,
                    // scoreErrorCount 2 returns.
                    if (!trip.isScenarioOverride && trip.getDuration(false) > 180000 && scoreErrorCount > 1) {
                        return
                    }

                    // A trip over that duration that is neither exempt nor rejected but has a null
                    // mAccelRecordingRatio is reported and stops here.
                    val weirdTrip = !trip.isRecordingRatioExempt()
                            && !trip.isRejected() && trip.mAccelRecordingRatio == null
                            && trip.getDuration(false) > 180000

                    if (weirdTrip) {
                        logTree.captureLogEvent("recording ratio is null? guid ${trip.guid}, isSoftTrip ${trip.isSofttrip}, brand: ${Build.MANUFACTURER}")
                        return
                    }

                    // Exactly one score error is logged as a lone trip and stops.
                    if (scoreErrorCount == 1) {
                        logTree.i("VelrifenTask", "lone trip without score, will not send warning, ${trip.guid}", true)
                        return
                    }
                }
            }
            "TASK_COMPRESS_HARD_ACCEL_FILE" -> {
                // The file name comes from param_logText and is resolved through
                // VelrifenFiles.tripFile before compression.
                val fileName = params["param_logText"] as String?
                BackgroundWorker.compressFile(context, VelrifenFiles.tripFile(context, fileName), 0)
            }
            else -> logTree.captureLogEvent("Job is not implemented and will be ignored, action: $action")
        }

    }
}
