package com.cymenex.zego.chat

import kotlinx.serialization.Serializable

/**
 * System that defines chat implementation
 */
sealed interface ChatSystem {
    /**
     * Disabled holds no settings, so there is nothing to serialize.
     */
    object Disabled : ChatSystem

    /**
     * RalneVik is serializable so its connection settings can be decoded from JSON.
     */
    @Serializable
    data class RalneVik(
        val url: String,
        val developerName: String,
        val organizationId: String,
    ) : ChatSystem
}
