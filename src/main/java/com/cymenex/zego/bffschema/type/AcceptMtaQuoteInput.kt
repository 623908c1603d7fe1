/*
 * Input object that carries two required identifiers, both typed as Any.
 */
package com.cymenex.zego.bffschema.type

data class AcceptMtaQuoteInput(
  val policyId: Any,
  val quoteId: Any,
)
