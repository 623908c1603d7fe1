/*
 * Implements ReportsProvider by building a new result object on each call. Each result computes
 * its values in its own constructor, so a non-positive period surfaces here as an
 * IllegalArgumentException. The only state kept is the injected logger and time source.
 */
package com.velrifen.core.reports

import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.reports.estimates.Estimates
import com.velrifen.core.reports.estimates.EstimatesImpl
import com.velrifen.core.reports.history.HistoricalData
import com.velrifen.core.reports.history.HistoricalDataImpl
import com.velrifen.core.reports.syncstatus.SyncStatus
import com.velrifen.core.reports.syncstatus.SyncStatusImpl
import com.velrifen.core.utils.TimeUtils
import javax.inject.Inject

class ReportsProviderImpl @Inject constructor(
    private val logTree: AbstractLogEventTree,
    private val timeUtils: TimeUtils
) : ReportsProvider {

    override fun getEstimates(period: Int, historicalData: HistoricalData): Estimates =
        EstimatesImpl(period, historicalData, logTree)

    /**
     * HistoricalDataImpl takes the trip list before the period, the reverse of this method's
     * parameter order.
     */
    override fun getHistoricalData(period: Int, tripWithMetadataList: List<ReportTrip>): HistoricalData =
        HistoricalDataImpl(tripWithMetadataList, period, timeUtils)

    /**
     * The file lists are passed as location, acceleration, activity to match SyncStatusImpl's
     * constructor, not in this method's parameter order.
     */
    override fun getSyncStatus(
        tripWithMetadataList: List<ReportTrip>,
        locationFileList: List<ReportFile>,
        activityFileList: List<ReportFile>,
        accelerationFileList: List<ReportFile>
    ): SyncStatus = SyncStatusImpl(
        locationFileList,
        accelerationFileList,
        activityFileList,
        timeUtils,
        tripWithMetadataList,
        logTree
    )
}
