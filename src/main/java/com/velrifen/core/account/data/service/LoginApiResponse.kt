/*
 * Holds the login reply as Moshi decodes it, with each property bound to the JSON key named in its
 * @Json annotation. Every property is nullable, so a key that is absent or null gives null rather
 * than a failed parse. The Any-typed lists and phoneCharacteristics hold Moshi's untyped maps,
 * lists and primitives.
 */
package com.velrifen.core.account.data.service

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = false)
@Keep
data class LoginApiResponse(
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "userId") val userId: String?,
    @Json(name = "token") val token: String?,
    @Json(name = "roleId") val roleId: Int?,
    @Json(name = "userType") val userType: Int?,
    @Json(name = "refreshToken") val refreshToken: String?,
    @Json(name = "lastVehicleGuid") val lastVehicleGuid: String?,
    @Json(name = "errorCode") val errorCode: Int?,
    @Json(name = "trips") val trips: List<Any?>?,
    @Json(name = "guid") val guid: String?,
    @Json(name = "addresses") val addresses: List<Any?>?,
    @Json(name = "invites") val invites : Int?,
    @Json(name = "invitesUsed") val invitesUsed : Int?,
    @Json(name = "k") val k: String?,
    @Json(name = "lastChange") val lastChange: Date?,
    @Json(name = "maxCarsReached") val maxCarsReached: Boolean?,
    @Json(name = "phoneCharacteristics") val phoneCharacteristics: Any?,
    @Json(name = "refCode") val refCode: String?,
    @Json(name = "settings") val settings: SettingsApi?,
    @Json(name = "vehicleList") val vehicleList: List<Any?>?
)
