/*
 * Holds a network error's nullable message and code. Moshi generates no adapter for it.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class DatabaseNetworkError(
    val errorMessage: String?,
    val errorCode: Int?,
)
