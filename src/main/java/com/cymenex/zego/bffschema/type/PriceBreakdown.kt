/*
 * Holds the companion ObjectType descriptor for the schema type named PriceBreakdown.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

class PriceBreakdown {
  companion object {
    val type: ObjectType = ObjectType.Builder("PriceBreakdown").build()
  }
}
