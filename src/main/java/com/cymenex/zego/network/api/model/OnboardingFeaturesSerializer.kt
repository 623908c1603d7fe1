/*
 * Binds OnboardingFeatures to the shared enum serializer, passing every constant plus Unknown as
 * fallback.
 */
package com.cymenex.zego.network.api.model

import com.cymenex.zego.network.api.EnumIgnoreUnknownSerializer

object OnboardingFeaturesSerializer :
    EnumIgnoreUnknownSerializer<OnboardingFeatures>(
        OnboardingFeatures.values(),
        OnboardingFeatures.Unknown
    )
