/*
 * Moshi adapter that converts values marked MessageServerTimestamp between JSON strings and Long.
 */
package com.salesforce.android.smi.network.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class MessageTimestampsAdapter {
    @FromJson
    @MessageServerTimestamp
    fun fromJson(timestamp: String): Long = timestamp.toLong()

    @ToJson
    fun toJson(
        @MessageServerTimestamp timestamp: Long,
    ): String = timestamp.toString()
}
