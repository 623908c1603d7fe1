/*
 * Lists policy features; Unknown is the fallback its serializer receives.
 */
package com.cymenex.zego.network.api.model

import kotlinx.serialization.Serializable

@Serializable(with = PoliciesFeaturesSerializer::class)
enum class PoliciesFeatures { AutoRenewal, Mta, OnlineRenewal, Unknown }
