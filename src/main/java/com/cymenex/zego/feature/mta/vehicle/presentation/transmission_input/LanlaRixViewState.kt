/*
 * Holds the chosen transmission, null before any choice, and whether Next may proceed.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input

import com.cymenex.zego.feature.mta.vehicle.domain.model.Transmission

data class LanlaRixViewState(
    val transmission: Transmission?,
    val isValidTransmission: Boolean
)
