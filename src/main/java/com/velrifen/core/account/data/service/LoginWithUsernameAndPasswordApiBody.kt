/*
 * Request body for credential login, sending email and password as JSON keys of the same names.
 */
package com.velrifen.core.account.data.service

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = false)
data class LoginWithUsernameAndPasswordApiBody(
  @Json(name = "email") val email: String,
  @Json(name = "password") val password: String
)
