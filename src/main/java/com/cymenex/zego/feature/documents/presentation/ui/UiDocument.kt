/*
 * Holds one document's label, type and url for the UI.
 */
package com.cymenex.zego.feature.documents.presentation.ui

data class UiDocument(
    val label: String,
    val type: String,
    val url: String,
)
