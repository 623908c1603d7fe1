/*
 * Request body with one Boolean, deregisterDevice, serialized through a generated Moshi adapter.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RevokeTokenRequest(val deregisterDevice: Boolean)
