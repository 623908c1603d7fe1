/*
 * Turns epoch-millisecond timestamps into calendar-day checks, whole-unit differences and display
 * strings. Both relative formatters apply the same rule: a timestamp that is neither today nor
 * yesterday gets an absolute date pattern, and anything else gets the platform's day-level
 * relative phrase. Each pattern reads LocaleUtil.currentLocale on every call, so a change of
 * default locale shows on the next format.
 */
package com.salesforce.android.smi.ui.internal.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

internal object DateUtils {

    fun isToday(timestamp: Long) = android.text.format.DateUtils.isToday(timestamp)

    const val SECONDS_PER_MINUTE = 60

    /**
     * Both calendars use the default time zone, and comparing year and day-of-year means 23:59 and
     * 00:01 the next day count as different days, while Dec 31 and Jan 1 differ through the year
     * field.
     */
    fun isDifferentCalendarDay(before: Long, after: Long): Boolean {
        val calendar1 = Calendar.getInstance().apply { timeInMillis = before }
        val calendar2 = Calendar.getInstance().apply { timeInMillis = after }

        return calendar1[Calendar.YEAR] != calendar2[Calendar.YEAR] ||
            calendar1[Calendar.DAY_OF_YEAR] != calendar2[Calendar.DAY_OF_YEAR]
    }

    /**
     * Return [true] if a given timestamp was less than 5 seconds before [currentTimestamp].
     */
    fun isWithinFiveSeconds(timestamp: Long, currentTimestamp: Long = System.currentTimeMillis()): Boolean {
        // Both values are truncated to whole seconds before subtracting, so before=999 and
        // after=5_000 give 5 - 0 = 5 and return false. A timestamp later than currentTimestamp
        // gives a negative difference and returns true.
        return differenceInSeconds(timestamp, currentTimestamp) < 5
    }

    /**
     * Convert [seconds] to minutes by ceiling the value (rounding up).
     */
    fun secondsToMinutes(seconds: Int) = ceil(seconds.toDouble() / SECONDS_PER_MINUTE).toInt()

    /**
     * Each value is floored to whole epoch hours before subtracting, so the result counts hour
     * boundaries crossed: 10:59:59 to 11:00:00 gives 1, while 10:00 to 10:59 gives 0.
     */
    fun differenceInHours(before: Long, after: Long): Int =
        (TimeUnit.MILLISECONDS.toHours(after) - TimeUnit.MILLISECONDS.toHours(before)).toInt()

    fun differenceInSeconds(before: Long, after: Long): Int =
        (TimeUnit.MILLISECONDS.toSeconds(after) - TimeUnit.MILLISECONDS.toSeconds(before)).toInt()

    fun timestampToRelativeDateOnly(timestamp: Long, currentTimestamp: Long = System.currentTimeMillis()): String {
        val oneDayInMillis = 86_400_000L
        // Adding one day and asking isToday detects yesterday: a timestamp of yesterday 15:00
        // becomes today 15:00, so the relative branch is taken.
        val isDayBeforeYesterdayOrGreater = !isToday(timestamp) && !(isToday(oneDayInMillis + timestamp))

        return if (isDayBeforeYesterdayOrGreater) {
            // The pattern gives the abbreviated month, the day without padding and a four-digit
            // year.
            SimpleDateFormat("MMM d, yyyy", LocaleUtil.currentLocale)
                .format(Date(timestamp))
        } else {
            // A minimum resolution of one day keeps the phrase at day granularity instead of
            // minutes or hours.
            android.text.format.DateUtils.getRelativeTimeSpanString(
                timestamp,
                currentTimestamp,
                android.text.format.DateUtils.DAY_IN_MILLIS
            ).toString()
        }
    }

    fun timestampToRelativeDateFormat(timestamp: Long, currentTimestamp: Long = System.currentTimeMillis()): String {
        val oneDayInMillis = 86_400_000L
        val isDayBeforeYesterdayOrGreater = !isToday(timestamp) && !(isToday(oneDayInMillis + timestamp))
        // These are UTC epoch days, not local calendar days. A message 6 days old gives 6 and
        // takes the weekday pattern, and one 10 days old gives 10 and takes the month-and-day
        // pattern.
        val daysBetween24HrPeriods =
            (TimeUnit.MILLISECONDS.toDays(currentTimestamp) - TimeUnit.MILLISECONDS.toDays(timestamp)).toInt()

        return if (isDayBeforeYesterdayOrGreater) {
            if (daysBetween24HrPeriods <= 7) {
                // The pattern gives the weekday abbreviation, a zero-padded 12-hour time and the
                // AM/PM marker.
                SimpleDateFormat("EEE - hh:mm aa", LocaleUtil.currentLocale)
                    .format(Date(timestamp))
            } else {
                SimpleDateFormat("MMM d - hh:mm aa", LocaleUtil.currentLocale)
                    .format(Date(timestamp))
            }
        } else {
            // Joins the relative day phrase and the time with " - ", in the same shape as the
            // absolute patterns.
            StringBuilder(
                android.text.format.DateUtils.getRelativeTimeSpanString(
                    timestamp,
                    currentTimestamp,
                    android.text.format.DateUtils.DAY_IN_MILLIS
                ).toString()
            ).append(" - ")
                .append(timestampToTimeFormat(timestamp))
                .toString()
        }
    }

    fun timestampToTimeFormat(timestamp: Long): String {
        // A new SimpleDateFormat is built on each call, so no instance is shared between threads,
        // since the class holds mutable state while formatting.
        return SimpleDateFormat("hh:mm aa", LocaleUtil.currentLocale).format(Date(timestamp))
    }
}
