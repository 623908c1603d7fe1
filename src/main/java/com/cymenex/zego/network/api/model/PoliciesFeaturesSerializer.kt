/*
 * Supplies every PoliciesFeatures constant and the Unknown fallback to the shared enum serializer.
 */
package com.cymenex.zego.network.api.model

import com.cymenex.zego.network.api.EnumIgnoreUnknownSerializer

object PoliciesFeaturesSerializer :
    EnumIgnoreUnknownSerializer<PoliciesFeatures>(
        PoliciesFeatures.values(),
        PoliciesFeatures.Unknown
    )
