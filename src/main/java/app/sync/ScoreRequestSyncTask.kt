/*
 * Asks the server for the risk scores of trips whose sensor data has been fully uploaded, then
 * merges the answers into the trips stored on the phone. runSync takes the lock and selects the
 * eligible trips by state, end time and pending accel bytes. It then posts their guids to
 * Score2/GetTripsUsingGuid. The answer reaches onScoresReceived, which parses it as a user
 * carrying trips and passes each trip to applyRiskScorePush. That method copies the score,
 * classification and processed events into the phone trip and decides whether to show a
 * notification. The lock is held from runSync until onScoresReceived finishes, unless runSync
 * returns early and releases it itself.
 */
package app.sync

import com.velrifen.core.util_private.Utils
import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback
import com.velrifen.core.Classification
import com.velrifen.core.VelrifenSession
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.log
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.network.SyncManager
import com.velrifen.core.trips.TripType
import com.velrifen.core.trips.TripsManager2
import com.google.gson.GsonBuilder
import app.network2.ErrorLogger
import java.util.Date

class ScoreRequestSyncTask(context: Context, tag: String) : BaseSyncTask(context, tag) {

    companion object {

        /**
         * Sets the phone trip's classification from the pushed trip. A CLASSIFICATION_NULL push
         * makes the phone trip use its own getRejectedReasonNew(false); any other value is looked
         * up again through Classification.getValueByInt.
         */
        @JvmStatic
        fun copyClassification(
            tripInPushScope: TripType,
            tripInPhone: TripType
        ) {
            val pushClassification = tripInPushScope.classification
            tripInPhone.classification =
                if (pushClassification == Classification.CLASSIFICATION_NULL) {
                    tripInPhone.getRejectedReasonNew(false)
                } else {
                    val v = Classification.getValueByInt(pushClassification?.value)
                    v
                }
        }
    }

    override fun runSync(constraints: SyncConstraints) {
        val context = context
        log(context, tag, "calling sync...")

        // When another run holds the lock, this run returns without notifying.
        if (!mayLock()) {
            return
        }

        // A logged-out user releases the lock and reports failure code 7.
        if (!VelrifenUser.isUserLogged(context)) {
            unlock()
            notifyCallbacks(false, 7)
            return
        }
        // A null trips manager counts as no trips, which ends the run as a success without a
        // request.
        var allTrips: List<TripType> =
            TripsManager2.getBlockingSingleton4(context, 26)?.getTripsBySource(2)
                ?: emptyList()

        if (allTrips.isEmpty()) {
            unlock()
            notifyCallbacks(true, -1)
            return
        }

        try {
            val guidList = ArrayList<String>()
            val nonHiddenTrips = TripsManager2.getBlockingSingleton4(context, 26)
                ?.getTripsBySource(2) ?: emptyList()

            // Each trip that passes the condition ends in continue, whether or not its files are
            // uploaded. So checkSyncState and checkScoreState below run only for trips that fail
            // the condition.
            for (tripInPhone in nonHiddenTrips) {
                // only trips in state 3 that ended after the cutoff timestamp are asked for
                if (tripInPhone.state == 3 && tripInPhone.isScoreRequestable() &&
                    tripInPhone.tsEnd > 1488292810000L && !tripInPhone.isRejected()
                ) {
                    // The cast to AccelSyncTask throws if a different task type comes back, and
                    // the outer catch then reports failure 19.
                    val accelSyncTask =
                        SyncManager.SyncType.ACCEL_UNMETERED.getSyncTask(context) as AccelSyncTask
                    val pendingBytesToUpload = accelSyncTask.getPendingBytes(tripInPhone.guid, 2)

                    // all accel files of this trip are uploaded
                    if (pendingBytesToUpload == 0L) {
                        guidList.add(tripInPhone.guid)
                        Timberish.Forest.i(
                            tag, "will check trip for risk: ${tripInPhone.guid}, syncTs: ${Date(tripInPhone.accelSyncTs)}")
                        // A trip with no open timestamp is still requested; only a diagnostic log
                        // is sent.
                        if (tripInPhone.tsOpened == 0L) {
                            sendOneLog(
                                context,
                                171,
                                "calling scoreSync without trip metadata being synced?"
                            )
                        }
                        continue
                    }

                    // accel files are still pending, log which ones are in the phone
                    val files = accelSyncTask.listFiles(
                        AccelSyncTask.AccelSyncConstraints(
                            tripInPhone.guid, 2, true)
                    )

                    for (f in files) {
                        Timberish.Forest.i(
                            tag,
                            "Not calling score fallback because of missing file? File: " + f.name, true
                        )
                    }

                    // The extra log event is captured only in debug sessions.
                    if(VelrifenSession.getInstance().isInDebug()) {
                        Timberish.Forest.captureLogEvent("Alleged missing accel files?")
                    }
                    continue
                }
                tripInPhone.checkSyncState()
                tripInPhone.checkScoreState()
            }
            // Only a non-empty list sends a request, and the lock stays held until
            // onScoresReceived. An empty list releases the lock and reports success right away.
            if (guidList.size != 0) {
                Timberish.Forest.i(tag, "API:Score/GetTripsUsingGuid, number of trips: ${guidList.size}")

                // The body is a JSON array of guid strings, for example ["g1","g2"].
                client.invokeCore(
                    "Score2/GetTripsUsingGuid",
                    GsonBuilder().create().toJsonTree(guidList.toTypedArray()),
                    "POST",
                    null,
                    constraints.syncTrigger,
                    "GetTripsUsingGuid",
                    ApiJsonOperationCallback { element, exception, _ -> onScoresReceived(element, exception) }
                )
            } else {
                Timberish.Forest.i(tag, "nothing to ask for")
                unlock()
                notifyCallbacks(true, -1)
            }

        } catch (e: Exception) {
            // An exception anywhere in the selection or in starting the request releases the lock
            // and reports failure 19.
            ErrorLogger.logException(e, "Exception in ScoreRequestSync, 3")
            unlock()
            notifyCallbacks(false, 19)
        }
    }

    /**
     * This task has no files, so calling listFiles always throws.
     */
    override fun listFiles(constraints: SyncConstraints) =
        throw IllegalAccessException("no files list, this shouldn't be called")

    /**
     * The interface may be null, in which case no notification is shown.
     */
    fun showRiskNotification(tripInPhone: TripType) {
        val context = tripInPhone.getContext()
        val di = Utils.getDeprecatedInterface(context)
        di?.onIncomingTripRisk(tripInPhone)
    }

    /**
     * The answer to Score2/GetTripsUsingGuid: a user whose trips carry their scores; each is
     * applied to the trip on the phone like a score push. The lock is released either way.
     */
    private fun onScoresReceived(element: com.google.gson.JsonElement?, exception: Exception?) {
        try {
            // A transport error reports failure 19; the finally block still releases the lock.
            if (exception != null) {
                ErrorLogger.logException(exception, "Exception in ScoreRequestSync, 1")
                notifyCallbacks(false, 19)
                return
            }
            // A null or JSON-null answer still counts as success, with no trip changed.
            if (element == null || element === JsonNull.INSTANCE) {
                Timberish.Forest.i(tag, "empty object")
            } else {
                val user = Gson().fromJson(element, VelrifenUser::class.java)
                user.initialize(context, 6, -1)
                // A null tripArray is treated as no trips. Each trip is initialized against the
                // current user before it is applied, and the status string that applyRiskScorePush
                // returns is ignored here.
                for (trip in user.tripArray ?: emptyArray()) {
                    trip.initWithUser(context, false, VelrifenUser.getUser(context), true, -1)
                    applyRiskScorePush(trip)
                }
            }
            notifyCallbacks(true, -1)
        } catch (e: Exception) {
            ErrorLogger.logException(e, "Exception in ScoreRequestSync, 2")
            notifyCallbacks(false, 19)
        } finally {
            unlock()
        }
    }

    /**
     * Merges one pushed trip into the matching phone trip and returns a short status string for
     * the outcome. The guards run in order: unknown guid, trip still recording, corrupted score,
     * files not all synced. Only after all of them does the score get clamped and the events
     * replaced. The early returns before the corrupted-score case change nothing.
     */
    fun applyRiskScorePush(tripInPush: TripType): String {
        val context = tripInPush.getContext()

        // The !! throws if no manager is returned, and that exception propagates to the caller.
        val tripsManager = TripsManager2.getBlockingSingleton4(
            context, 25
        )!!
        val tripInPhone = tripsManager.getTripByGuid(tripInPush.guid)
            ?: return "nonExistentTrip"

        // push for a trip that is still recording
        if (tripInPhone.state == 1) {
            Timberish.Forest.i(tag, "trip is recording, ignoring push...")
            return "stillRecording"
        }

        // In the corrupted case only the raw score and the classification are stored; events and
        // counters are left as they are.
        if (tripInPush.mRiskScore != null && tripInPush.isScoreCorruptedOrInexistent) {
            Timberish.Forest.i(tag, "riskScore is -1, assuming trip risk is corrupted")
            tripInPhone.setCorruptedRiskScore(tripInPush.mRiskScore!!.toInt())
            copyClassification(tripInPush, tripInPhone)
            tripInPhone.writeMetadataAndBroadcast(false)
            return "riskScore=-1"
        }

        // we should not accept any push update if the phone doesn't have everything synced
        if (!tripInPhone.areAllFilesRelevantToRiskCalculationSynced(false)) {
            Timberish.Forest.i(
                tag, "trip in phone doesn't have everything synced, ignoring push. " +
                        tripInPhone.syncSummary() + ", batch counters: " + tripInPhone.mSensorBatchCount +
                        " vs " + tripInPush.mSensorBatchCount
            )
            return "server is missing files"
        }

        // A higher batch count on the server is only logged; processing continues.
        if (tripInPush.mSensorBatchCount > tripInPhone.mSensorBatchCount) {
            Timberish.Forest.i(
                tag,
                "server has more batches than the phone! ${tripInPush.mSensorBatchCount} vs ${tripInPhone.mSensorBatchCount}\n$tripInPhone"
            )
        }

        // The pushed score is clamped into 0..100; for example -5 becomes 0, 130 becomes 100 and
        // 73 stays 73. A null score returns before any change is made.
        val riskScore = when {
            tripInPush.mRiskScore == null -> {
                Timberish.Forest.w(tag, "null score in push, will not save changes")
                return "nullRiskScore"
            }
            tripInPush.mRiskScore!!.toInt() < 0 -> {
                Timberish.Forest.w(tag, "negative score in push")
                0
            }
            tripInPush.mRiskScore!!.toInt() > 100 -> {
                Timberish.Forest.w(tag, "score above 100 in push")
                100
            }
            else -> tripInPush.mRiskScore!!.toInt()
        }

        // This is read before the score is overwritten, because the notification decision below
        // depends on the earlier state.
        val hadRiskScoreFromBefore = tripInPhone.hasRiskScore()
        tripInPhone.mRiskScore = riskScore
        //update only is we got a valid value
        tripInPhone.mAbruptPhoneMovements = tripInPush.mAbruptPhoneMovements
        copyClassification(tripInPush, tripInPhone)

        Timberish.Forest.w(
            tag, "initial events in phone: ${tripInPhone.allEventsInString}"
        )
        Timberish.Forest.w(
            tag, "events coming in push: ${tripInPush.allEventsInString}"
        )

        // processed events in the phone are replaced by the ones from the push
        val events = tripInPhone.getTripEvents(4).toMutableList()
        val iterator = events.iterator()
        while (iterator.hasNext()) {
            val ev = iterator.next()
            if (ev.isProcessedEvent) {
                Timberish.Forest.i(tag, "removing event $ev")
                iterator.remove()
            }
        }

        // Both counters are rebuilt from the push alone.
        tripInPhone.numberHarshEvents = 0
        tripInPhone.distractionTime = 0

        // Each processed pushed event is inserted before the first event that ends later, and
        // equal end times go after the existing event. For example, end times [10, 30] plus a
        // pushed 20 give index 1 and [10, 20, 30]. Harsh events are counted for every pushed brake
        // or accel event, processed or not.
        for (ev in tripInPush.getTripEvents(5)) {
            if (ev.isProcessedEvent) {
                var addIndex = events.size
                for (i in events.indices) {
                    if (ev.endingTimestamp < events[i].endingTimestamp) {
                        addIndex = i
                        break
                    }
                }

                events.add(addIndex, ev)
                if (ev.isDistractionEvent) {
                    // Distraction durations are summed in milliseconds here and converted below.
                    tripInPhone.distractionTime += (ev.endingTimestamp - ev.startTimestamp).toInt()
                }
            }
            if (ev.isBrakeAccelEvent) {
                tripInPhone.numberHarshEvents++
            }
        }

        // Integer division turns milliseconds into whole seconds, so 2500 ms becomes 2.
        tripInPhone.distractionTime = tripInPhone.distractionTime / 1000

        tripInPhone.setTripEvents(events, true)

        Timberish.Forest.w(
            tag, "events in phone after push: ${tripInPhone.allEventsInString}\n<br/>" +
                    "distractions: ${tripInPhone.distractionTime}secs, harshCount: ${tripInPhone.numberHarshEvents}"
        )

        // The branches are checked in order. Rejected or soft-deleted trips, trips that already
        // had a score, and hidden trips never notify. When notifyOnScore is not 1, a notification
        // is shown only for the latest visible trip that ended less than two hours ago. When
        // notifyOnScore is 1, the flag is reset and the notification is always shown.
        val latestTrip: TripType?
        if (tripInPhone.isRejected() || tripInPhone.isSoftDeleted()) {
            Timberish.Forest.i(
                tag, "not showing notif, trip is rejected, rejected " +
                        "${tripInPhone.getRejectedReasonNew(false).value}, " +
                        "mClassification ${tripInPhone.classification.value}"
            )
        } else if (hadRiskScoreFromBefore) { //better check if we had it before the setRiskScore above!
            Timberish.Forest.i(tag, "not showing notif, trip already had score before")
        } else if (tripInPhone.shouldHideTripFromUser()) {
            // if it should be hidden from the user, do nothing.
        } else if (tripInPhone.notifyOnScore != 1) {
            // The latest trip starts as the first non-hidden adapter trip. The soft trip list is
            // then walked until a trip that ended before the current latest one, and the first
            // non-hidden soft trip before that replaces it. For example, adapter end 500 and soft
            // trips [600 hidden, 550] give 550, while soft trips [400] keep the adapter trip.
            latestTrip = run {
                var latest: TripType? = null

                for (t in tripsManager.adapterTrips) {
                    if (t.shouldHideTripFromUser()) {
                        continue
                    }
                    latest = t
                    break
                }

                for (t in tripsManager.softTripList) {
                    if (latest != null && latest.tsEnd > t.tsEnd) {
                        break
                    }
                    if (t.shouldHideTripFromUser()) {
                        continue
                    }
                    latest = t
                    break
                }

                latest
            }

            if (latestTrip?.guid == tripInPhone.guid) {
                // Two hours are 7,200,000 ms, measured from the trip end to now.
                if (System.currentTimeMillis() - tripInPhone.tsEnd >= 1000 * 60 * 60 * 2) {
                    Timberish.Forest.i(
                        tag, "trip has ended more than 2h ago, will not show notification"
                    )
                } else {
                    showRiskNotification(tripInPhone)
                }
            } else {
                Timberish.Forest.i(tag, "not the last trip, will not show notification")
            }
        } else {
            Timberish.Forest.i(
                tag, "user asked explicitly for the score of this trip"
            )
            // The reset flag is persisted by the metadata write below.
            tripInPhone.notifyOnScore = 0
            showRiskNotification(tripInPhone)
        }

        // Every path that gets this far writes the metadata and broadcasts the change, whether or
        // not a notification was shown.
        tripInPhone.writeMetadataAndBroadcast(false)
        tripInPhone.broadcastTripChangeDefault(
            72, false
        )

        return "risk update succcessfully processed"
    }
}
