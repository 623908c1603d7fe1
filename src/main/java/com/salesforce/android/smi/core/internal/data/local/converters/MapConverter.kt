/*
 * Lets Room store a string-to-string map as one JSON text column, using a single Moshi adapter
 * that is built once and reused for every conversion.
 */
package com.salesforce.android.smi.core.internal.data.local.converters

import androidx.room.TypeConverter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlin.jvm.JvmStatic

/**
 * Custom Converter to write [Map]s in a database entry
 */
object MapConverter {
    val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    private val mapAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            )
        )

    @TypeConverter
    @JvmStatic
    fun mapToString(map: Map<String, String>): String {
        return mapAdapter.toJson(map)
    }

    @TypeConverter
    @JvmStatic
    fun stringToMap(data: String): Map<String, String> {
        // A JSON null literal parses to null, which becomes an empty map so that callers get a
        // non-null result.
        return mapAdapter.fromJson(data) ?: mapOf()
    }
}
