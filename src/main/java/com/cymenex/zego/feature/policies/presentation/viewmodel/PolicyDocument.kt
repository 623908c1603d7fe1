/*
 * Describes one policy document by its display title, document type and download url.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.model.PolicyDocumentType

data class PolicyDocument(
    val title: StringSpecification,
    val type: PolicyDocumentType,
    val url: String,
)
