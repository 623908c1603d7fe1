// Stand-in for the in-app messaging SDK's UrlConverter (part of the SDK that no registry serves): the Room type
// converter the checked-in DAO code calls for URL columns.
package com.salesforce.android.smi.core.internal.data.local.converters

import androidx.room.TypeConverter

import java.net.URL

import kotlin.jvm.JvmStatic

/**
 * Custom Converter to write [URL]s in a database entry, as their string form; null stays null.
 */
object UrlConverter {
    @TypeConverter
    @JvmStatic
    fun urlToString(url: URL?): String? = url?.toString()

    @TypeConverter
    @JvmStatic
    fun stringToUrl(data: String?): URL? = data?.let { URL(it) }
}
