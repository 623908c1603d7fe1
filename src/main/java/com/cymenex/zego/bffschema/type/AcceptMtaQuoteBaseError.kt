/*
 * Defines the GraphQL interface type AcceptMtaQuoteBaseError, which extends the schema's Error
 * interface.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.InterfaceType

class AcceptMtaQuoteBaseError {
  companion object {
    public val type: InterfaceType = InterfaceType.Builder("AcceptMtaQuoteBaseError")
        .interfaces(listOf(Error.type))
        .build()
  }
}
