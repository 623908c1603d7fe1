package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

class Insights {
  companion object {
    /**
     * Built through ObjectType.Builder from the type name Insights alone.
     */
    val type: ObjectType = ObjectType.Builder("Insights").build()
  }
}
