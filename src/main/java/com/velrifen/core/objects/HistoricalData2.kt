/*
 * Summarizes a trip list for Estimates. analyzeTrips keeps trips that are neither rejected nor
 * soft-deleted and that started within the last analysisPeriodDays. From those it records their
 * count, summed distance and the number of calendar days between the first and last kept trip. The
 * three values keep their zero defaults when the list is null or empty, or when nothing passes the
 * filter.
 */
package com.velrifen.core.objects

import com.velrifen.core.trips.TripType

@Deprecated("Get the new HistoricalData via Velrifen.user.reports")
class HistoricalData2 constructor(private val trips: List<TripType>?, private val analysisPeriodDays: Int) {

    var tripCount: Int = 0
        private set
    var totalDistance: Long = 0
        private set
    var periodDays: Int = 0
        private set

    /**
     * Clock used for the cutoff of the analysis window.
     */
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    init {
        if (analysisPeriodDays <= 0) throw IllegalArgumentException("The analysis period has to be larger than zero")
    }

    fun analyzeTrips(): HistoricalData2 {

        // Data validation
        if (trips == null || trips.isEmpty()) return this

        // Filter trips by period
        val filteredTrips = trips.filter { !it.isRejected && !it.isSoftDeleted && it.tsStart > currentTimeMillis() - (analysisPeriodDays * 24 * 60 * 60 * 1000L) }
        // For 7 days, the window is trips with tsStart later than now minus 604,800,000 ms.
        if (filteredTrips.isEmpty()) return this

        // Calculate data predictions
        tripCount = filteredTrips.size
        // The span runs from the first listed trip back to the last, so the list is expected
        // newest first. A 36-hour span gives 1 whole day plus 1, which is 2.
        periodDays = (((filteredTrips[0].tsStart - filteredTrips[filteredTrips.size - 1].tsStart) / 1000) / 60 / 60 / 24).toInt() + 1

        totalDistance = filteredTrips.map { it.distance }.sum().toLong()

        return this
    }
}
