/*
 * Read-only view of a stored file: its creation timestamp and its size.
 */
package com.velrifen.core.reports

import androidx.annotation.Keep

@Keep
interface ReportFile {

    val creationTimestamp: Long

    val size: Long
}
