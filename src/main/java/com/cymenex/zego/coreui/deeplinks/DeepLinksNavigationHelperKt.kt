/*
 * Path segment names for deep-link URIs; the helper matches policies, challenges and insights
 * against whole segments, so spelling and case must match exactly.
 */
@file:JvmName("DeepLinksNavigationHelperKt")

package com.cymenex.zego.coreui.deeplinks

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val DASHBOARD = "dashboard"
@VisibleForTesting
const val CHALLENGES = "challenges"
@VisibleForTesting
const val PAYMENTS = "payments"
@VisibleForTesting
const val POLICIES = "policies"
@VisibleForTesting
const val CLAIMS = "claims"
@VisibleForTesting
const val INSIGHTS = "insights"
