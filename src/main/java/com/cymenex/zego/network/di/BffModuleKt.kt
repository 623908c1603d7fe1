/*
 * JSON content type that the Retrofit kotlinx-serialization converters set on request bodies.
 */
package com.cymenex.zego.network.di

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

val MEDIA_TYPE_JSON: MediaType = "application/json".toMediaType()
