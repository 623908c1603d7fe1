/*
 * Moshi adapter that reads date-time strings shaped as year-month-day, a literal T, then
 * hours:minutes:seconds into Date. It can only read: writing a Date always throws.
 */
package com.velrifen.core.network.di

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

@JsonClass(generateAdapter = false)
class DateAdapter @Inject constructor() : JsonAdapter<Date>() {
    /**
     * One instance is shared across calls, and SimpleDateFormat is not thread-safe, so each parse
     * locks on it. No time zone is set, so strings are read in the default zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    @FromJson
    override fun fromJson(reader: JsonReader): Date? {
        // Gives null when hasNext() is false. A string that does not match the pattern makes parse
        // throw ParseException.
        return if (reader.hasNext()) return synchronized(dateFormat) { dateFormat.parse(reader.nextString()) } else null
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Date?) {
        throw RuntimeException("This method should never be called")
    }
}
