/*
 * Contract for a user's report data. Historical data and estimates are each fetched for an integer
 * period argument, while sync status is read as a property.
 */
package com.velrifen.core.user.reports

import androidx.annotation.Keep

import com.velrifen.core.reports.estimates.Estimates
import com.velrifen.core.reports.history.HistoricalData
import com.velrifen.core.reports.syncstatus.SyncStatus

@Keep
interface Reports {
    fun getHistoricalData(period: Int): HistoricalData
    fun getEstimates(period: Int): Estimates
    val syncStatus: SyncStatus
}
