/*
 * Builds a summary of a user's trips in the constructor: trip count, total distance and the span
 * in days. The three Gson-exposed fields hold these values. All three generateReport entry points
 * go through launchGeneration. ContinuationListener turns the listener result into a suspend
 * return or an exception.
 */
package com.velrifen.core.simulations

import android.content.Context
import androidx.annotation.Keep
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Keep
class Report private constructor(user: VelrifenUser) {

    /**
     * This is a val fixed at STATUS_OK, so every report that gets built passes the status check in
     * launchGeneration.
     */
    val status: Int = STATUS_OK

    @Expose
    @SerializedName("tripCount_total")
    var tripCountTotal: Int = 0

    @Expose
    @SerializedName("distance_total")
    var distanceTotal: Float = 0f

    @Expose
    @SerializedName("reportTimePeriod")
    var reportTimePeriod: Int = 0

    init {

        val trips = user.getTrips(519)

        var relevantTripCounter = 0
        var distanceSum = 0.0
        var rejectedCounter = 0

        if (trips != null && trips.isNotEmpty()) {
            for (trip in trips) {
                // Soft-deleted or rejected trips are counted as rejected and left out of both the
                // count and the distance.
                if (trip.isSoftDeleted || trip.isRejected) {
                    rejectedCounter++
                    continue
                }
                relevantTripCounter++
                distanceSum += trip.distance.toDouble()
            }

            tripCountTotal = relevantTripCounter
            distanceTotal = distanceSum.toFloat()
            // The span uses the first and last list entries, including rejected trips; abs makes
            // their order irrelevant. toDays truncates before the +1, so trips 36 hours apart give
            // 1 + 1 = 2, and a single trip gives 1.
            reportTimePeriod =
                (TimeUnit.MILLISECONDS.toDays(abs(trips[trips.size - 1].timeOrigin.time - trips[0].timeOrigin.time))
                    + 1).toInt()
        } else {
            // For a null or empty list, distanceTotal and reportTimePeriod also stay 0.
            tripCountTotal = 0
        }

        Timberish.i(
            TAG,
            "report was generated, total trip count: " +
                    (trips?.size ?: 0) + '\n' +
                    "<br/>relevantTripCount: " + tripCountTotal + '\n' +
                    "<br/>rejectedCounter: " + rejectedCounter
        )
    }

    fun interface GenerationListener {
        @Keep
        fun onCompleted(report: Report?, status: Int)
    }

    companion object {
        private const val TAG = "Report"

        /**
         * This is the only status that ContinuationListener treats as success.
         */
        const val STATUS_OK = -1
        val STATUS_ERROR_NO_TRIPS = 1
        const val STATUS_ERROR_NOT_LOGGED = 0

        @Keep
        fun generateReport(ctx: Context, callback: GenerationListener) =
            launchGeneration(VelrifenUser.getUser(ctx), callback)

        @Keep
        suspend fun generateReport(ctx: Context): Report =
            generateReport(VelrifenUser.getUser(ctx))

        /**
         * Suspends until ContinuationListener resumes it. A null user makes it throw with status
         * 0.
         */
        @Keep
        suspend fun generateReport(user: VelrifenUser?): Report = suspendCoroutine { cont ->
            launchGeneration(user, ContinuationListener(cont))
        }

        private fun launchGeneration(user: VelrifenUser?, callback: GenerationListener) {
            // With a null user, the callback runs at once on the caller's thread.
            if (user == null) callback.onCompleted(null, STATUS_ERROR_NOT_LOGGED)
            else GlobalScope.launch(Dispatchers.Default) {
                val report = Report(user)
                Timberish.i(TAG, "onPostExecute, relevant trip count: " + report.tripCountTotal)
                if (report.status == STATUS_OK) callback.onCompleted(report, report.status)
                else callback.onCompleted(null, report.status)
            }
        }

        private class ContinuationListener(private val continuation: Continuation<Report>) :
            GenerationListener {
            override fun onCompleted(report: Report?, status: Int) {
                // On the success path launchGeneration always passes a non-null report, so
                // requireNotNull holds.
                if (status == STATUS_OK) continuation.resume(requireNotNull(report))
                else continuation.resumeWithException(
                    Exception("Failed to generate report. Status = $status")
                )
            }
        }
    }
}
