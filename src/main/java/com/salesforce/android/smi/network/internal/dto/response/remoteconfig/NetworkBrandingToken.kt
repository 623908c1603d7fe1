/*
 * A required string n plus a nullable string v, with a Moshi-generated adapter.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkBrandingToken(
    val n: String,
    val v: String?,
)
