/*
 * Declares an Apollo Kotlin query, with no variables, that lists each product enabled for the
 * viewer together with the documents available for it: their type, label and download URL. The
 * request is sent as the text from document() or as the fixed id from id(). The reply is read
 * through adapter() into the nested data classes. rootField() gives the matching selection tree
 * from the schema's Query type. Every level is non-null, so a viewer with no products or documents
 * yields empty lists rather than null.
 */
package com.cymenex.zego.monolithschema

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.monolithschema.adapter.GetUserDocumentsQuery_ResponseAdapter
import com.cymenex.zego.monolithschema.selections.GetUserDocumentsQuerySelections
import com.cymenex.zego.monolithschema.type.DocumentType

class GetUserDocumentsQuery : Query<GetUserDocumentsQuery.Data> {
  override fun adapter(): Adapter<Data> = GetUserDocumentsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymenex.zego.monolithschema.type.Query.type
  )
  .selections(selections = GetUserDocumentsQuerySelections.__root)
  .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the query takes no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
  }

  /**
   * All instances make the same request, so equality and hashCode depend only on the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class === this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val viewer: Viewer,
  ) : Query.Data

  /**
   * To gather every document, iterate over the products and then over each product's
   * availableDocuments.
   */
  data class Viewer(
    val enabledProducts: List<EnabledProduct>,
  )

  data class EnabledProduct(
    val availableDocuments: List<AvailableDocument>,
  )

  /**
   * type is the schema's DocumentType enum. downloadUrl is kept as a plain String and is not
   * parsed here.
   */
  data class AvailableDocument(
    val type: DocumentType,
    val label: String,
    val downloadUrl: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "4666307e7ca0dad1e0a310ff204451cb17f2f95543ccdde7c89e1b4994c19f3b"

    /**
     * The nesting in this text must match Viewer, EnabledProduct and AvailableDocument above.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getUserDocuments { viewer { enabledProducts { availableDocuments { type label downloadUrl } } } }"

    const val OPERATION_NAME: String = "getUserDocuments"
  }
}
