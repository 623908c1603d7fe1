/*
 * Holds the companion ObjectType descriptor for the schema type named RenewalForecast.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

class RenewalForecast {
  companion object {
    val type: ObjectType = ObjectType.Builder("RenewalForecast").build()
  }
}
