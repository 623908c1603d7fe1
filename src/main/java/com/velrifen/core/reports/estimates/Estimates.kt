/*
 * Read-only result of projecting historical trip totals onto a chosen number of days.
 */
package com.velrifen.core.reports.estimates

import androidx.annotation.Keep
import com.velrifen.core.reports.history.HistoricalData

@Keep
interface Estimates {

    val period: Int

    val historicalData: HistoricalData

    val tripCount: Int

    val distance: Float

    val dataSize: Float

    val success: Boolean
}
