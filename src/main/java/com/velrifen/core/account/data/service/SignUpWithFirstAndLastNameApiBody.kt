/*
 * Moshi request body holding email, password, first and last name and a signup flag, with code
 * generation turned off so no generated adapter exists.
 */
package com.velrifen.core.account.data.service

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Keep
data class SignUpWithFirstAndLastNameApiBody(
  @Json(name = "email") val email: String,
  @Json(name = "password") val password: String,
  @Json(name = "firstName") val firstName: String,
  @Json(name = "lastName") val lastName: String,
  @Json(name = "signup") val signup: Boolean
)
