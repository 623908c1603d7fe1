/*
 * Converts the JSON response of GetTokensMutation into Data and CreateTegoUserTokens, and back
 * again. Data.fromJson reads the required "createTegoUserTokens" object through the
 * CreateTegoUserTokens adapter, which reads two required strings, telematicsToken and
 * monolithToken. Each fromJson collects fields in a selectName loop, so key order in the input
 * does not matter, and builds the result only once the loop ends. toJson writes the keys in a
 * fixed order.
 */
package com.cymenex.zego.bffschema.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.GetTokensMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier")
public object GetTokensMutation_ResponseAdapter {
  public object Data : Adapter<GetTokensMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createTegoUserTokens")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTokensMutation.Data {
      var _createTegoUserTokens: GetTokensMutation.CreateTegoUserTokens? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the inner JSON object is opened and closed around
          // its two fields.
          0 -> _createTegoUserTokens = CreateTegoUserTokens.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response lacks createTegoUserTokens, the variable stays null and the !! throws
      // instead of producing Data.
      return GetTokensMutation.Data(
        createTegoUserTokens = _createTegoUserTokens!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTokensMutation.Data,
    ) {
      writer.name("createTegoUserTokens")
      CreateTegoUserTokens.obj().toJson(writer, customScalarAdapters, value.createTegoUserTokens)
    }
  }

  public object CreateTegoUserTokens : Adapter<GetTokensMutation.CreateTegoUserTokens> {
    /**
     * Index 0 is telematicsToken and index 1 is monolithToken. Keep this order in step with the
     * when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("telematicsToken", "monolithToken")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTokensMutation.CreateTegoUserTokens {
      var _telematicsToken: String? = null
      var _monolithToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _telematicsToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _monolithToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both tokens are required. For example, an object that holds only telematicsToken leaves
      // _monolithToken null, and the second !! throws.
      return GetTokensMutation.CreateTegoUserTokens(
        telematicsToken = _telematicsToken!!,
        monolithToken = _monolithToken!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTokensMutation.CreateTegoUserTokens,
    ) {
      // Keys are written with telematicsToken first and monolithToken second, in the same order as
      // RESPONSE_NAMES.
      writer.name("telematicsToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.telematicsToken)
      writer.name("monolithToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.monolithToken)
    }
  }
}
