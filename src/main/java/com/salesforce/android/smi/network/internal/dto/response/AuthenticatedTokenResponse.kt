package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonClass

/**
 * The response carrying an authenticated access token and the last event id.
 */
@JsonClass(generateAdapter = true)
internal data class AuthenticatedTokenResponse(
  override val accessToken: String,
  override val lastEventId: String
) : AuthorizationTokenResponse
