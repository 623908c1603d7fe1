/*
 * Holds account data as nullable values, with trips, addresses, phoneCharacteristics, settings and
 * vehicleList kept as JSON strings for UserMapper to parse.
 */
package com.velrifen.core.account.data

import androidx.annotation.Keep
import java.util.Date

@Keep
data class AccountDataAdapter(
    val userId: String?,
    val authToken: String?,
    val authRefreshToken: String?,
    val email: String?,
    val googleAPIKey: String?,
    val type: Int?,
    val personNameComponents: PersonNameComponents?,
    val lastVehicleGuid: String?,
    val trips: String?,
    val guid: String?,
    val addresses: String?,
    var invites: Int? = null,
    var invitesUsed: Int? = null,
    var lastChange: Date? = null,
    var maxCarsReached: Boolean? = null,
    var phoneCharacteristics: String? = null,
    var refCode: String? = null,
    var settings: String? = null,
    var vehicleList: String? = null
)
