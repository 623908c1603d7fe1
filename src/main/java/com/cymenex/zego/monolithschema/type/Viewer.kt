package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.ObjectType

class Viewer {
  companion object {
    /**
     * Obtained from ObjectType.Builder by name, with no interfaces listed here.
     */
    val type: ObjectType = ObjectType.Builder("Viewer").build()
  }
}
