package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType
import t7.ActionFactory

class InsuredPerson {
  companion object {
    /**
     * Built through ActionFactory.objectType, and no interfaces are listed here.
     */
    val type: ObjectType = ActionFactory.objectType("InsuredPerson")
  }
}
