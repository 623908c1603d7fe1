/*
 * Describes the RenewalQuote object type and declares that it implements both InsuranceQuote and
 * Node.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.ObjectType

class RenewalQuote {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RenewalQuote")
        .interfaces(listOf(InsuranceQuote.type, Node.type))
        .build()
  }
}
