/*
 * Declares the typed flag values the app reads: booleans, integer settings, and the chat and
 * lorvilix configurations.
 */
package com.cymenex.zego.domain.featureflag

import com.cymenex.zego.chat.ChatSystem

interface FeatureFlag {
    val forecastRenewalSavings: Boolean
    val referrals: Boolean
    val supportChat: ChatSystem
    val lorvilix: Lorvilix
    val dorneVo: Boolean
    val dorneVoInterval: Int
    val dorneVoLoginSpan: Int
    val privateHireDocuments: Boolean
    val mobileThreshold: Int
    val renewalForecastAnnual: Boolean
    val meEndpoint: Boolean
    val priceBeforeSense: Boolean
}

/**
 * Fallbacks the implementation uses when the survey interval or login-span flag has no integer
 * value.
 */
const val NPS_DEFAULT_INTERVAL = 120
const val NPS_DEFAULT_LOGIN_SPAN = 35
