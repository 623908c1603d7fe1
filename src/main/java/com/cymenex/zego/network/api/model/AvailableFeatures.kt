/*
 * Serializable bundle of feature lists, one per app area. Every field defaults to null, so a
 * missing key decodes as null rather than an empty list. Only onboarding, dashboard and policies
 * use typed enums; the rest stay raw strings.
 */
package com.cymenex.zego.network.api.model

import kotlinx.serialization.Serializable

@Serializable
data class AvailableFeatures(
  val onboarding: List<OnboardingFeatures>? = null,
  val dashboard: List<DashboardFeatures>? = null,
  val documents: List<String>? = null,
  val challenges: List<String>? = null,
  val payments: List<String>? = null,
  val policies: List<PoliciesFeatures>? = null,
  val incidents: List<String>? = null,
  val discover: List<String>? = null,
  val cover: List<String>? = null,
  val score: List<String>? = null,
  val claims: List<String>? = null,
  val lorvilix: List<String>? = null,
)
