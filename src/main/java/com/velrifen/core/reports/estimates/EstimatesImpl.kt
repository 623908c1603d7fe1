/*
 * Projects trip count, distance and data volume for a period of days by scaling the daily rates in
 * a HistoricalData summary. All work happens during construction: the init block rejects
 * non-positive periods, then calculateEstimates fills the read-only properties and logs them at
 * debug level.
 */
package com.velrifen.core.reports.estimates

import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.reports.history.HistoricalData

class EstimatesImpl(
    override val period: Int,
    override val historicalData: HistoricalData,
    private val logTree: AbstractLogEventTree
) : Estimates {

    override var tripCount: Int = 0
        private set
    override var distance: Float = 0F
        private set
    override var dataSize: Float = 0F
        private set
    override var success = false
        private set

    private fun logEstimate() = logTree.d(
        LOG_TAG_NAME,
        "Estimate was run with $period days. " +
                "Estimations: distance - $distance, " +
                "trip count - $tripCount, " +
                "data size - $dataSize, ",
        false
    )

    /**
     * Calculate all the properties
     */
    private fun calculateEstimates(): EstimatesImpl {
        // Example: 10 trips and 50 distance over 5 historical days, scaled to 30 days, give 60
        // trips, 300 distance and 52.2 data size. Requiring a nonzero trip count also keeps
        // HistoricalDataImpl's period above zero, so the divisions below are not by zero.
        return if (historicalData.tripCount != 0 && historicalData.distance != 0F) {
            tripCount = (historicalData.tripCount.toFloat() / historicalData.period * period).toInt()
            distance = historicalData.distance / historicalData.period * period
            dataSize = distance * AVERAGE_DATA_SIZE_IN_MB
            success = true
            logEstimate()
            this
        } else {
            distance = 0F
            tripCount = 0
            dataSize = 0F
            success = false
            logEstimate()
            this
        }
    }

    /**
     * This runs after the property initializers above it; if placed earlier, those default values
     * would overwrite the computed results.
     */
    init {
        if (period <= 0) {
            throw IllegalArgumentException("The estimation period has to be larger than zero")
        }
        calculateEstimates()
    }

    companion object {
        /** Average size of a recorded km */
        const val AVERAGE_DATA_SIZE_IN_MB = 0.174F

        const val LOG_TAG_NAME = "EstimatesImp"
    }
}
