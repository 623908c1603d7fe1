package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonClass

/**
 * Will always contain both the access and refresh tokens.
 */
@JsonClass(generateAdapter = true)
internal data class UnauthenticatedTokenResponse(
  override val accessToken: String,
  val refreshToken: String,
  override val lastEventId: String
) : AuthorizationTokenResponse
