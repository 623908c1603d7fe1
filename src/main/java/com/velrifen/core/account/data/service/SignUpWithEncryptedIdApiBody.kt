/*
 * Request body for sign-up by encrypted user id; it has the same JSON shape as the encrypted-id
 * login body.
 */
package com.velrifen.core.account.data.service

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = false)
data class SignUpWithEncryptedIdApiBody(
  @Json(name = "encryptedUserId") val encryptedUserId: String,
  @Json(name = "signup") val signup: Boolean
)
