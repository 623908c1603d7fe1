/*
 * Closed set of four policy list actions, so a when over them can be exhaustive without an else
 * branch.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import com.cymenex.zego.model.ProductType

sealed interface PoliciesAction {
    /**
     * A singleton object, since it carries no data.
     */
    object ErrorMessageClick : PoliciesAction
    data class RenewClick(val id: String, val productType: ProductType) : PoliciesAction
    data class PolicyClick(val id: String) : PoliciesAction
    data class DocumentsClick(val id: String) : PoliciesAction
}
