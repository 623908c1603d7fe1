/*
 * Serializable address record whose snake_case property names are used as its JSON keys.
 */
package com.cymenex.zego.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AddressDto(
    val id: String,
    val line_1: String,
    val line_2: String,
    val post_town: String,
    val postcode: String,
)
