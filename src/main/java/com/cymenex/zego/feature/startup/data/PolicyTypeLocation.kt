/*
 * Pairs a policy type model with a policy location model.
 */
package com.cymenex.zego.feature.startup.data

data class PolicyTypeLocation(
  val type: PolicyTypeModel,
  val location: PolicyLocationModel,
)
