/*
 * Lets a Material date picker accept only days whose epoch-millisecond value is at least startDate
 * and below endDate; writeToParcel writes nothing.
 */
package com.cymenex.zego.ui.report

import android.os.Parcel
import com.google.android.material.datepicker.CalendarConstraints

class DateRangeValidator(
    val startDate: Long,
    val endDate: Long
) : CalendarConstraints.DateValidator {
    override fun isValid(date: Long): Boolean {
        return startDate <= date && date < endDate
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

}
