/*
 * Builds and updates the documents screen state and keeps no state of its own. handleInitialState
 * groups the incoming documents by add-on coverage type, puts the groups in a fixed order, and
 * maps each group and each document to a resource string title. handleLoading only changes the
 * loading flag on a state it is given. The view model calls handleInitialState once when it is
 * built, and handleLoading before and after each download.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.model.AddOnCoverageType
import com.cymenex.zego.model.Policy
import com.cymenex.zego.model.PolicyDocumentType
import javax.inject.Inject

class PolicyDocumentsStateHandler @Inject constructor() {
    fun handleInitialState(documents: List<Policy.Document>): PolicyDocumentsState {
        // Fixes the group order: main documents first, then breakdown, then vehicle replacement. A
        // type missing from this list would get index -1 and sort before all the others.
        val sortedAddOnTypes =
            listOf(
                AddOnCoverageType.UNKNOWN,
                AddOnCoverageType.BREAKDOWN_COVER,
                AddOnCoverageType.VEHICLE_REPLACEMENT,
            )
        return PolicyDocumentsState(
            documents.groupBy { it.addOnCoverageType }.entries.sortedBy {
                sortedAddOnTypes.indexOf(
                    it.key
                )
            }
                .map { (coverageType, coverageDocs) ->
                    PolicyDocumentsGroup(
                        title = StringSpecification.Resource(
                            when (coverageType) {
                                AddOnCoverageType.UNKNOWN -> R.string.policy_documents_main
                                AddOnCoverageType.BREAKDOWN_COVER ->
                                    R.string.policy_documents_breakdown

                                AddOnCoverageType.VEHICLE_REPLACEMENT ->
                                    R.string.policy_documents_vehicle_replacement
                            }
                        ),
                        documents = coverageDocs.map { document ->
                            PolicyDocument(
                                title = StringSpecification.Resource(getTypeLabelRes(document.type)),
                                type = document.type,
                                url = document.url,
                            )
                        }
                    )
                },
            isLoading = false,
        )
    }

    fun handleLoading(currentState: PolicyDocumentsState, isLoading: Boolean): PolicyDocumentsState {
        return currentState.copy(isLoading = isLoading)
    }

    private fun getTypeLabelRes(type: PolicyDocumentType) = when (type) {
        PolicyDocumentType.BOOKLET -> R.string.policy_documents_booklet
        PolicyDocumentType.IPID -> R.string.policy_documents_ipid
        PolicyDocumentType.SCHEDULE -> R.string.policy_documents_schedule
        PolicyDocumentType.POLICY_CERTIFICATE -> R.string.policy_documents_certificate
        PolicyDocumentType.UNKNOWN -> R.string.policy_documents_unknown
    }
}
