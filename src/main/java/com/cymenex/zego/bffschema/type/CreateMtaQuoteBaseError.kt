/*
 * Defines the GraphQL interface type CreateMtaQuoteBaseError, which extends the schema's Error
 * interface.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.InterfaceType

class CreateMtaQuoteBaseError {
  companion object {
    public val type: InterfaceType = InterfaceType.Builder("CreateMtaQuoteBaseError")
        .interfaces(listOf(Error.type))
        .build()
  }
}
