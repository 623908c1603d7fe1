/*
 * Enumerates onboarding features; Unknown is the fallback handed to its serializer.
 */
package com.cymenex.zego.network.api.model

import kotlinx.serialization.Serializable

@Serializable(with = OnboardingFeaturesSerializer::class)
enum class OnboardingFeatures { Permissions, Unknown }
