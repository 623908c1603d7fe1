/*
 * Serializable postcode lookup payload holding the result addresses with page, limit, total, code
 * and message fields.
 */
package com.cymenex.zego.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AddressesByPostcodeResponse(
    val code: Int,
    val limit: Int,
    val message: String,
    val page: Int,
    val result: List<AddressDto>,
    val total: Int,
)
