/*
 * Turns the score's time window into a weeks label for the score_time_window_weeks resource. A
 * window of 14, 21, 28 or 35 becomes 2, 3, 4 or 5 weeks.
 */
package com.cymenex.zego.feature.dashboard.mappers

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.mibelor.domain.MibeLor
import com.cymenex.zego.logging.Taqueria

import javax.inject.Inject

class MapMibeLorToScoreBasedOnTimeWindowText @Inject constructor(
    private val logger: Taqueria
) : (MibeLor) -> StringSpecification {
    private val TAG = "MapMibeLorToScoreBasedOnTimeWindowText"

    private val weeksByTimeWindow = hashMapOf(
        14 to 2,
        21 to 3,
        28 to 4,
        35 to 5,
    )

    override fun invoke(from: MibeLor): StringSpecification {
        // A null window and any value missing from the table, such as 20, both give
        // StringSpecification.Null. Only the missing value is logged, and the return inside let
        // leaves invoke directly.
        return from.scoreTimeWindow?.let { timeWindow ->
            val weeks = weeksByTimeWindow[timeWindow] ?: 0
            // 0 serves as the not-found marker, which works because the table holds no zero week
            // count.
            if (weeks == 0) {
                logger.trace(TAG, "Failed to parse time window into Int: $timeWindow")
                return StringSpecification.Null
            }
            StringSpecification.Resource(R.string.score_time_window_weeks, weeksByTimeWindow[timeWindow])
        } ?: StringSpecification.Null
    }
}
