/*
 * Holds the display text of a pre-chat label, as read from JSON.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPreChatLabels(
    val display: String
)
