/*
 * A vehicle's money value: a currency plus an exact BigDecimal amount, parcelable so it can travel
 * in a Bundle.
 */
package com.cymenex.zego.feature.mta.vehicle.domain.model

import android.os.Parcelable
import com.cymenex.zego.coremodel.Currency
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleValue(
    val currency: Currency,
    val value: BigDecimal
) : Parcelable
