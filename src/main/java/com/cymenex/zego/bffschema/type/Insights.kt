package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType
import t7.ActionFactory

class Insights {
  companion object {
    /**
     * Built through ActionFactory.objectType from the type name Insights alone.
     */
    val type: ObjectType = ActionFactory.objectType("Insights")
  }
}
