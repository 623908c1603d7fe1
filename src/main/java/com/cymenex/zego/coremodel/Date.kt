/*
 * Helpers that compare Date and LocalDateTime values in days, months, hours and minutes, mostly
 * after truncating both to local midnight. Month counts are day counts divided by 30, and today
 * and relativeToNow use the same truncation in the default zone.
 */
package com.cymenex.zego.coremodel

import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * In this function we take two local dates, midnight them and work out the days between.
 * It is not inclusive so 2022-01-01 - 2022-01-01 = 0 days.
 * @return difference in days
 */
fun LocalDateTime.differenceInDays(other: LocalDateTime) =
    Duration.between(
        LocalDateTime.of(other.toLocalDate(), LocalTime.MIDNIGHT),
        LocalDateTime.of(this.toLocalDate(), LocalTime.MIDNIGHT)
    ).toDays().toInt()

/**
 * Months are whole 30-day blocks truncated toward zero: 59 days gives 1 and -45 gives -1.
 */
fun LocalDateTime.differenceInMonths(other: LocalDateTime) = this.differenceInDays(other) / 30

fun Date.differenceInMonths(other: Date) = this.differenceInDays(other) / 30

/**
 * Both dates are floored to midnight, then the millisecond gap is divided by a day and rounded, so
 * a 23- or 25-hour DST day still counts as one.
 */
fun Date.differenceInDays(other: Date): Int {
    val date1: Calendar = Calendar.getInstance()
    date1.time = this
    date1.set(Calendar.HOUR_OF_DAY, 0)
    date1.set(Calendar.MINUTE, 0)
    date1.set(Calendar.SECOND, 0)
    date1.set(Calendar.MILLISECOND, 0)

    val date2: Calendar = Calendar.getInstance()
    date2.time = other
    date2.set(Calendar.HOUR_OF_DAY, 0)
    date2.set(Calendar.MINUTE, 0)
    date2.set(Calendar.SECOND, 0)
    date2.set(Calendar.MILLISECOND, 0)

    return Math.round((date1.timeInMillis - date2.timeInMillis) / (1000.0 * 60 * 60 * 24)).toInt()
}

/**
 * Integer division truncates, so a gap of 90 minutes gives 1.
 */
fun Date.differenceInHours(other: Date) =
    ((this.time - other.time) / (1000 * 60 * 60)).toInt()

fun Date.differenceInMinutesTo(other: Date) = ((this.time - other.time) / (60 * 1000)).toInt()

/**
 * Not aligned to clock hours: any two instants within an hour of each other match, such as 10:50
 * and 11:40.
 */
fun Date.isSameHour(other: Date) = Math.abs(this.time.minus(other.time)) <= (1000 * 60 * 60)

fun Date.isSameMinute(other: Date): Boolean {
    val diff = Math.abs(this.time.minus(other.time))
    return (diff == 0L) || (diff <= (60 * 1000))
}

/**
 * Jan 31 and Feb 1 differ even though they are one day apart.
 */
fun Date.isSameMonth(other: Date): Boolean {
    val date1: Calendar = Calendar.getInstance()
    date1.time = this

    val date2: Calendar = Calendar.getInstance()
    date2.time = other
    return date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR) &&
            date1.get(Calendar.MONTH) == date2.get(Calendar.MONTH)
}

fun Date.relativeToNow(): Long {
    val todayWithZeroTime = today()
    val calendar = Calendar.getInstance(Locale.getDefault())
    calendar.time = this
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    // The 12-hour offset makes a gap between midnights divide to whole days: tomorrow gives
    // (24+12)/24 = 1, and a 23-hour DST day gives (23+12)/24 = 1.
    val offset = 12 * 1000 * 60 * 60
    return (calendar.time.time - todayWithZeroTime.time + offset) / (1000 * 60 * 60 * 24)
}

/**
 * Same 30-day month as differenceInMonths, which is 2,592,000 seconds.
 */
fun secondsInAMonth() = 30 * 24 * 60 * 60L

fun today(): Date {
    val today = Calendar.getInstance(Locale.getDefault())
    today.set(Calendar.HOUR_OF_DAY, 0)
    today.set(Calendar.MINUTE, 0)
    today.set(Calendar.SECOND, 0)
    today.set(Calendar.MILLISECOND, 0)
    return today.time
}
