/*
 * Projects trip count, distance and data size over a chosen number of days by scaling per-day
 * averages taken from a HistoricalData2. The constructor rejects a non-positive period. estimate()
 * fills the fields, logs a summary and returns the same instance for chaining. The history should
 * already have been run through analyzeTrips(). Otherwise its counts are still zero and the
 * estimate comes out zeroed, with success false.
 */
package com.velrifen.core.objects

import androidx.annotation.Keep
import com.velrifen.core.logger.Timberish

@Deprecated("Get the new Estimates via Velrifen.user.reports")
class Estimates(private val estimationPeriodDays: Int, private val historicalData: HistoricalData2) {

    init {
        if (estimationPeriodDays <= 0) throw IllegalArgumentException("The estimation period has to be larger than zero")
    }

    @Keep
    private var success = false
    @Keep
    private var estimatedTripCount: Int = 0
    @Keep
    private var estimatedDistance: Long = 0
    @Keep
    private var estimatedDataSize: Float = 0f

    private fun logSummary() {
        Timberish.d(TAG, "Estimate was run with $estimationPeriodDays days. "
                + "Estimations: distance - $estimatedDistance, "
                + "trip count - $estimatedTripCount, "
                + "data size - $estimatedDataSize, ", false)
    }

    fun estimate(): Estimates {
        // No trips or no distance resets every field to zero and marks the estimate as failed
        // instead of dividing.
        if (historicalData.tripCount == 0 || historicalData.totalDistance == 0L) {
            estimatedDistance = 0
            estimatedTripCount = 0
            estimatedDataSize = 0f
            success = false
            logSummary()
            return this
        }

        // Example: 10 trips over 5 historical days, projected to 30 days, gives 10 / 5 * 30 = 60.
        // Distance 5000 gives 30000 the same way. The float result is truncated toward zero.
        estimatedTripCount = (historicalData.tripCount.toFloat() / historicalData.periodDays * estimationPeriodDays).toInt()
        estimatedDistance = (historicalData.totalDistance.toFloat() / historicalData.periodDays * estimationPeriodDays).toLong()
        // Data size is 0.174 per distance unit, so 30000 gives 5220.
        estimatedDataSize = estimatedDistance * 0.174f

        success = true
        logSummary()
        return this
    }

    companion object {
        private const val TAG = "Estimates"
    }
}
