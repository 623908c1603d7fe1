/*
 * Deserializes a JSON object whose "work-providers" array becomes a list of WorkProviderResponse
 * entries.
 */
package com.cymenex.zego.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MineViaResponse(
    @SerialName("work-providers")
    val mineVia: List<WorkProviderResponse>,
)
