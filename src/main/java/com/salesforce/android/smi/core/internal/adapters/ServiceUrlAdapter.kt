/*
 * Moshi adapter that turns JSON strings into URL objects and back; a malformed string makes the
 * URL constructor throw.
 */
package com.salesforce.android.smi.core.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.net.URL

class ServiceUrlAdapter {

    @FromJson
    fun fromJson(url: String): URL = URL(url)

    @ToJson
    fun toJson(url: URL): String = url.toString()
}
