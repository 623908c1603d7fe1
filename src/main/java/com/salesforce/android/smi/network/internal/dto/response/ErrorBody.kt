package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonClass

/**
 * Simple body for error messages.
 */
@JsonClass(generateAdapter = true)
internal data class ErrorBody(val message: String)
