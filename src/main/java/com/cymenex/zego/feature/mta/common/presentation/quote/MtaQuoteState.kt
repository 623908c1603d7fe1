/*
 * Models the two screen states of the quote step, each carrying the optional MTA type: a bare
 * loading state, and a vehicle state whose fields hold either display-ready text or raw domain
 * values.
 */
package com.cymenex.zego.feature.mta.common.presentation.quote

import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import com.cymenex.zego.feature.mta.vehicle.domain.model.DrivingSide
import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership
import com.cymenex.zego.feature.mta.vehicle.domain.model.Transmission

/**
 * Each subclass overrides mtaType in its own constructor, so the value is part of that data
 * class's equals, copy and toString.
 */
sealed class MtaQuoteState(open val mtaType: MtaType?) {

    data class Loading(override val mtaType: MtaType?) : MtaQuoteState(mtaType)

    data class Vehicle(
        override val mtaType: MtaType?,
        val registration: String,
        val model: String,
        val engineSize: String?,
        val imported: Boolean? = null,
        val weight: Int? = null,
        val numberOfSeats: String?,
        val transmission: Transmission?,
        val vehicleValue: String?,
        val drivingSide: DrivingSide? = null,
        val vehicleOwner: Ownership?,
        val registeredKeeper: Ownership?,
        val vehiclePurchaseDate: String?,
        val vehicleStartDrivingDate: String?,
        val calveRelInstalled: Boolean?,
        val bodyType: String? = null,
        val internalRacking: Boolean? = null,
    ) : MtaQuoteState(mtaType)
}
