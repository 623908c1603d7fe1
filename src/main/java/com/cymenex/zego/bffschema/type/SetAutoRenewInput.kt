/*
 * Carries a policy ID string and the boolean auto-renew flag to set.
 */
package com.cymenex.zego.bffschema.type

data class SetAutoRenewInput(
  val policyId: String,
  val autoRenewEnabled: Boolean,
)
