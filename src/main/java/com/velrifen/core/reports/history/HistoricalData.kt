/*
 * Read-only trip count and distance summarized over a span of days.
 */
package com.velrifen.core.reports.history

import androidx.annotation.Keep

@Keep
interface HistoricalData {

    val tripCount: Int

    val distance: Float

    val period: Int
}
