/*
 * PolicyDocumentsEvent subtype that carries the java.io.File to open.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import java.io.File

data class OpenDocument(val file: File) : PolicyDocumentsEvent()
