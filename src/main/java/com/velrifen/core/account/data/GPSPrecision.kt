/*
 * Closed set of GPS precision levels, each object carrying the string stored as its type.
 */
package com.velrifen.core.account.data

import androidx.annotation.Keep
import com.velrifen.core.utils.ExcludeGenerated

@ExcludeGenerated
@Keep
sealed class GPSPrecision(val type: String) {

    object HighPrecision : GPSPrecision("GpsHighPrecision")

    object LowPrecision : GPSPrecision("GpsLowPrecision")
}
