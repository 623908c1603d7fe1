/*
 * Builds a yyyy-MM-dd string for the 15th of the given month and year, with monthIndex zero-based
 * as in Calendar, so index 0 means January.
 */
package com.cymenex.zego.feature.mta.vehicle.domain.usecase

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class ConvertMonthYearToApiFormatUseCase @Inject constructor() {

    fun convert(monthIndex: Int, year: Int): String {
        val returnFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val date = Calendar.getInstance()
        date.set(Calendar.YEAR, year)
        date.set(Calendar.MONTH, monthIndex)
        // The 15th exists in every month, so the day never rolls into the next month.
        date.set(Calendar.DAY_OF_MONTH, 15)
        return returnFormat.format(date.time)
    }
}
