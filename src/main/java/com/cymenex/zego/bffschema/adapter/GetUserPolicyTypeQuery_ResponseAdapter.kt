/*
 * Converts the JSON response of GetUserPolicyTypeQuery into Data and Me, and back again. Data
 * requires a "me" object and reads it through Me. Me reads two optional fields, userPolicyType and
 * policyLocation, each through its own response adapter wrapped in NullableAdapter. fromJson
 * collects fields in a selectName loop, so key order in the input does not matter, and builds the
 * object after the loop. toJson writes keys in a fixed order.
 */
package com.cymenex.zego.bffschema.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.GetUserPolicyTypeQuery
import com.cymenex.zego.bffschema.type.PolicyLocation
import com.cymenex.zego.bffschema.type.UserPolicyType
import com.cymenex.zego.bffschema.type.adapter.PolicyLocation_ResponseAdapter
import com.cymenex.zego.bffschema.type.adapter.UserPolicyType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier")
public object GetUserPolicyTypeQuery_ResponseAdapter {
  public object Data : Adapter<GetUserPolicyTypeQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("me")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserPolicyTypeQuery.Data {
      var _me: GetUserPolicyTypeQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _me = Me.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "me" key makes the !! throw. Only the fields inside Me may be absent.
      return GetUserPolicyTypeQuery.Data(
        me = _me!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserPolicyTypeQuery.Data,
    ) {
      writer.name("me")
      Me.obj().toJson(writer, customScalarAdapters, value.me)
    }
  }

  public object Me : Adapter<GetUserPolicyTypeQuery.Me> {
    /**
     * Index 0 is userPolicyType and index 1 is policyLocation, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userPolicyType", "policyLocation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserPolicyTypeQuery.Me {
      var _userPolicyType: UserPolicyType? = null
      var _policyLocation: PolicyLocation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAdapter turns a JSON null into a Kotlin null without calling
          // UserPolicyType_ResponseAdapter. A missing key also leaves the field null.
          0 -> _userPolicyType = NullableAdapter(UserPolicyType_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          1 -> _policyLocation = NullableAdapter(PolicyLocation_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Unlike Data, this uses no !!. So {"userPolicyType": null} with no policyLocation key still
      // yields a Me with both fields null.
      return GetUserPolicyTypeQuery.Me(
        userPolicyType = _userPolicyType,
        policyLocation = _policyLocation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserPolicyTypeQuery.Me,
    ) {
      writer.name("userPolicyType")
      // NullableAdapter writes a JSON null for a null value, so both keys always appear in the
      // output, even when they are empty.
      NullableAdapter(UserPolicyType_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.userPolicyType)
      writer.name("policyLocation")
      NullableAdapter(PolicyLocation_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.policyLocation)
    }
  }
}
