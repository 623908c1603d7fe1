/*
 * Read-only trip record with a start time, status flags and a distance, used by reports.
 */
package com.velrifen.core.reports

import androidx.annotation.Keep

@Keep
interface ReportTrip {

    val timestampStart: Long

    val isRejected: Boolean

    val softDeleted: Boolean

    val distance: Float

    val tripDataSynced: Boolean
}
