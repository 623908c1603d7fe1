/*
 * Converts the set-auto-renew mutation's JSON response to and from typed models in three nested
 * steps. Data reads the root key. SetPolicyAutoRenew reads the object's __typename, then rewinds
 * and lets OnSetAutoRenewResponse read the same object again for "success". The rewind works
 * because Data wraps SetPolicyAutoRenew in an ObjectAdapter created with buffering turned on; that
 * wrapper also opens and closes the JSON object around the inner calls. Writing mirrors the same
 * split, so __typename and success end up in one object.
 */
package com.cymenex.zego.bffschema.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.SetPolicyAutoRenewMutation

@Suppress("NAME_SHADOWING", "UnnecessaryVariable")
object SetPolicyAutoRenewMutation_ResponseAdapter {
  object Data : Adapter<SetPolicyAutoRenewMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPolicyAutoRenewMutation.Data {
      var setPolicyAutoRenew: SetPolicyAutoRenewMutation.SetPolicyAutoRenew? = null
      while (true) {
        // The loop keeps reading while selectName returns 0 and breaks on any other result, so a
        // missing key leaves the variable null and the !! below throws.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> setPolicyAutoRenew = com.apollographql.apollo3.api.ObjectAdapter(SetPolicyAutoRenew, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetPolicyAutoRenewMutation.Data(
        setPolicyAutoRenew = setPolicyAutoRenew!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPolicyAutoRenewMutation.Data) {
      writer.name("setPolicyAutoRenew")
      com.apollographql.apollo3.api.ObjectAdapter(SetPolicyAutoRenew, true).toJson(writer, customScalarAdapters, value.setPolicyAutoRenew)
    }

    val RESPONSE_NAMES: List<String> = listOf("setPolicyAutoRenew")
  }

  object SetPolicyAutoRenew : Adapter<SetPolicyAutoRenewMutation.SetPolicyAutoRenew> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPolicyAutoRenewMutation.SetPolicyAutoRenew {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered object lets the fragment adapter see its keys
      // again; without it OnSetAutoRenewResponse would find the object already consumed.
      reader.rewind()
      // The fragment is read whatever the __typename value is, so a response lacking "success"
      // fails here even when __typename was present.
      val onSetAutoRenewResponse = OnSetAutoRenewResponse.fromJson(reader, customScalarAdapters)
      return SetPolicyAutoRenewMutation.SetPolicyAutoRenew(
        __typename = __typename!!,
        onSetAutoRenewResponse = onSetAutoRenewResponse
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPolicyAutoRenewMutation.SetPolicyAutoRenew) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened here, so "success" is written after __typename inside the same
      // JSON object that ObjectAdapter began.
      OnSetAutoRenewResponse.toJson(writer, customScalarAdapters, value.onSetAutoRenewResponse)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnSetAutoRenewResponse : Adapter<SetPolicyAutoRenewMutation.OnSetAutoRenewResponse> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPolicyAutoRenewMutation.OnSetAutoRenewResponse {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetPolicyAutoRenewMutation.OnSetAutoRenewResponse(
        success = success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPolicyAutoRenewMutation.OnSetAutoRenewResponse) {
      writer.name("success")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_NAMES: List<String> = listOf("success")
  }
}
