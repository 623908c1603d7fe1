/*
 * Serializable auto top-up flag, read as disabled when the key is missing.
 */
package com.cymenex.zego.network.api

import kotlinx.serialization.Serializable

@Serializable
class AutoTopUp(
    val enabled: Boolean = false,
)
