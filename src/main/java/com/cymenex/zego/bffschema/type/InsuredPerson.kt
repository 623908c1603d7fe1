package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

class InsuredPerson {
  companion object {
    /**
     * Built through ObjectType.Builder, and no interfaces are listed here.
     */
    val type: ObjectType = ObjectType.Builder("InsuredPerson").build()
  }
}
