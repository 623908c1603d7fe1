/*
 * Serializable vehicle record holding an id, make, model and an optional registration number.
 */
package com.cymenex.zego.coremodel

import kotlinx.serialization.Serializable

@Serializable
class InsuredVehicle(
    val id: String,
    val make: String,
    val model: String,
    val registrationNumber: String?
)
