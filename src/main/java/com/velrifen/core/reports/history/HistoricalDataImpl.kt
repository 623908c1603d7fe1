package com.velrifen.core.reports.history

import com.velrifen.core.reports.ReportTrip
import com.velrifen.core.utils.TimeUtils

/**
 * Analyzes trip list & trips metadata information and computes some summary about it.
 *
 * @param analysisPeriod - The period it aggregates or estimates over. Has to be larger than zero.
 * @throws IllegalArgumentException if analysis period is zero or negative
 */
class HistoricalDataImpl(
    private val tripWithMetadataList: List<ReportTrip>?,
    private val analysisPeriod: Int,
    private val timeUtils: TimeUtils
) : HistoricalData {

    override var tripCount = 0
        private set
    override var distance = 0F
        private set
    override var period: Int = 0
        private set

    private fun computeSummary() {
        if (tripWithMetadataList.isNullOrEmpty()) {
            return
        }
        val filtered = tripWithMetadataList.filter(metaDataFilter)
        if (filtered.isEmpty()) {
            return
        }
        tripCount = filtered.size
        val maxTimestamp: Long? = filtered.maxOfOrNull { it.timestampStart }
        val minTimestamp: Long? = filtered.minOfOrNull { it.timestampStart }
        // Whole days between first and last start, plus one. Example: starts 36 hours apart give 1
        // + 1 = 2 days. Both timestamps are non-null because filtered is not empty.
        period =
            ((maxTimestamp!! - minTimestamp!!) / TimeUtils.ONE_DAY_IN_MILLIS).toInt() + 1
        // Summed as Double, then narrowed once to Float.
        distance = filtered.sumOf { it.distance.toDouble() }.toFloat()
    }

    /**
     * Excludes rejected or soft-deleted trips and starts at or before now minus analysisPeriod
     * days.
     */
    private val metaDataFilter: (ReportTrip) -> Boolean = {
        !(it.isRejected || it.softDeleted)
                && isWithinPeriod(it.timestampStart)
    }

    /**
     * Whether a specified time is within the time [analysisPeriod] of 'now'.
     */
    private fun isWithinPeriod(timestamp: Long) =
        timestamp > timeUtils.getTime() - (analysisPeriod * TimeUtils.ONE_DAY_IN_MILLIS)

    /**
     * Must follow the property declarations and metaDataFilter, or computeSummary would see an
     * uninitialized filter and the defaults would reset its results.
     */
    init {
        if (analysisPeriod <= 0) {
            throw IllegalArgumentException("The analysis period has to be larger than zero")
        }
        computeSummary()
    }
}
