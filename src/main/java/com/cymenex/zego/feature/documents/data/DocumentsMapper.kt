/*
 * Flattens a user-documents query result into a single DocumentsList that gathers the documents of
 * every enabled product.
 */
package com.cymenex.zego.feature.documents.data

import com.cymenex.zego.coremodel.Document
import com.cymenex.zego.coremodel.DocumentsList
import com.cymenex.zego.monolithschema.GetUserDocumentsQuery
import javax.inject.Inject

class DocumentsMapper @Inject constructor() {
    fun map(data: GetUserDocumentsQuery.Data): DocumentsList {
        val list = mutableListOf<Document>()
        // Products are visited in order and their documents in order, and duplicates across
        // products are kept. No products, or no documents, gives an empty list.
        data.viewer.enabledProducts.forEach { product ->
            product.availableDocuments.forEach { item ->
                list.add(Document(item.label, item.type.name, item.downloadUrl))
            }
        }
        return DocumentsList(list)
    }
}
