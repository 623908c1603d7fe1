/*
 * PolicyDocumentsAction subtype that carries the PolicyDocument the user picked.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

data class DocumentClick(val document: PolicyDocument) : PolicyDocumentsAction()
