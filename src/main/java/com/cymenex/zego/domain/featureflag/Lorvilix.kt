/*
 * Models the lorvilix setting as either Off or Web, which holds a base URL decoded from the JSON
 * key base_url.
 */
package com.cymenex.zego.domain.featureflag

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface Lorvilix {
    object Off : Lorvilix

    @Serializable
    data class Web(
        @SerialName("base_url")
        val baseUrl: String,
    ) : Lorvilix
}
