/*
 * Request body carrying an encrypted user id and a signup flag, serialized by Moshi under
 * identical key names.
 */
package com.velrifen.core.account.data.service

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = false)
data class LoginWithEncryptedUserIdApiBody(
  @Json(name = "encryptedUserId") val encryptedUserId: String,
  @Json(name = "signup") val signup: Boolean
)
