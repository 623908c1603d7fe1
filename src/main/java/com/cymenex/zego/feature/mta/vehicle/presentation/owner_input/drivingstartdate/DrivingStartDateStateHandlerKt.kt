@file:JvmName("DrivingStartDateStateHandlerKt")

package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate

import java.util.Calendar

// The current year and the 80 years before it, newest first.
fun getDrivingDateYearsList(): List<Int> {
    // Read from a Calendar in the default time zone at call time, so the list moves with the
    // device clock.
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    // Inclusive range, so 81 entries: for year N, it runs N, N-1 … N-80.
    return (currentYear - 80..currentYear).toList().reversed()
}
