package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.ObjectType
import t7.ActionFactory

/**
 * Named object type used by the branch field's selections.
 */
public class Branch {
  public companion object {
    public val type: ObjectType = ActionFactory.objectType("Branch")
  }
}
