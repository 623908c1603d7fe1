/*
 * PolicyDetailsEvent subtype that carries the Policy.Document list for the documents page.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import com.cymenex.zego.model.Policy

data class OpenDocumentsPage(val documents: List<Policy.Document>) : PolicyDetailsEvent()
