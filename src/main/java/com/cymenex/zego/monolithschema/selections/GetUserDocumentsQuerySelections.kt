/*
 * Describes, as Apollo compiled selections, the document-listing query: viewer, its
 * enabledProducts, and each product's availableDocuments with type, label and download URL. Each
 * list feeds the one declared after it through selections(...), so the declarations must stay in
 * leaf-first order.
 */
package com.cymenex.zego.monolithschema.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.cymenex.zego.monolithschema.type.Document
import com.cymenex.zego.monolithschema.type.DocumentType
import com.cymenex.zego.monolithschema.type.GraphQLString
import com.cymenex.zego.monolithschema.type.UserProduct
import com.cymenex.zego.monolithschema.type.Viewer

public object GetUserDocumentsQuerySelections {
  /**
   * Every document field is non-null, so each listed document carries a type, a label and a
   * download URL.
   */
  private val documentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(DocumentType.type)
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "downloadUrl",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Selected for each enabled product. availableDocuments is a non-null list whose entries are
   * also non-null, so a product with no documents yields an empty list rather than null.
   */
  private val userDocumentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availableDocuments",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Document.type)))
    ).selections(documentFields).build()
  )

  /**
   * Attached directly under viewer. enabledProducts is a non-null list of non-null products, and
   * each product is read with the fields above.
   */
  private val enabledProductFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabledProducts",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(UserProduct.type)))
    ).selections(userDocumentFields).build()
  )

  private val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = CompiledNotNullType(Viewer.type)
    ).selections(enabledProductFields).build()
  )

  public val __root: List<CompiledSelection> = rootFields
}
