/*
 * Entry point for trip reports. Callers build HistoricalData from trips first, then pass it with a
 * day count to getEstimates; getSyncStatus takes the trip list plus three file lists.
 */
package com.velrifen.core.reports

import androidx.annotation.Keep
import com.velrifen.core.reports.estimates.Estimates
import com.velrifen.core.reports.history.HistoricalData
import com.velrifen.core.reports.syncstatus.SyncStatus

@Keep
interface ReportsProvider {

    fun getEstimates(period: Int, historicalData: HistoricalData): Estimates

    fun getHistoricalData(period: Int, tripWithMetadataList: List<ReportTrip>): HistoricalData

    fun getSyncStatus(
        tripWithMetadataList: List<ReportTrip>,
        locationFileList: List<ReportFile>,
        activityFileList: List<ReportFile>,
        accelerationFileList: List<ReportFile>
    ): SyncStatus
}
