package com.cymenex.zego.analytics

import com.cymenex.zego.model.ProductType

/** The property that carries the policy's product type on mid-term change events. */
const val PRODUCT_TYPE_PROPERTY = "productType"

/** Prefix of the event sent when a document on the policy details screen is tapped. */
const val POLICIES_DETAILS_DOCUMENT_TAPPED = "Policies: Details: Document Tapped:"

/** The properties of the account screen event while the referral banner shows. */
val REFERRAL_BANNER_PROPERTIES: Map<String, Any?> = mapOf("referralBanner" to "shown")

/**
 * The product type as an event property; an unknown product reports NOT_AVAILABLE's name.
 */
fun ProductType?.toMTAAnalyticsEvent(): Pair<String, String> =
    PRODUCT_TYPE_PROPERTY to (this ?: ProductType.NOT_AVAILABLE).type
