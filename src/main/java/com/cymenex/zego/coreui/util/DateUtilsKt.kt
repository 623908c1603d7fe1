/*
 * Formats LocalDate values with fixed patterns in the default locale, so month and weekday names
 * follow the device language; each call builds a new formatter.
 */
@file:JvmName("DateUtilsKt")

package com.cymenex.zego.coreui.util

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

fun LocalDate.formatFullMonthYear(): String {
    return format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()))
}

fun LocalDate.formatDateWithDayMonthAndYear(): String {
    return format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()))
}

fun LocalDate.formatDateWithDayOfWeek(): String {
    return format(DateTimeFormatter.ofPattern("EEEE dd MMMM", Locale.getDefault()))
}
